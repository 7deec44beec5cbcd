/*
 * Shows a news list with pull-to-refresh, fed by a fragment-scoped home view model. A pull calls
 * refreshNewList, and each emitted list both ends the refresh animation and replaces the adapter
 * contents. Tapping an item opens a web page for that news id.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldador.hbyxhapp.databinding.XnstFragmentNewListBinding
import com.raldador.hbyxhapp.ui.adapter.XNSTBaseListAdapter
import com.raldador.hbyxhapp.ui.adapter.XNSTNewListAdapter
import com.raldador.hbyxhapp.utils.XNSTIntentUtil
import com.raldador.hbyxhapp.viewmodel.XNSTHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 新闻Fragment
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTNewListFragment : Hilt_XNSTNewListFragment<XnstFragmentNewListBinding>() {

    private val homeViewModel: XNSTHomeViewModel by lazy {
        ViewModelProvider(this).get(XNSTHomeViewModel::class.java)
    }

    override fun getViewBinding(): XnstFragmentNewListBinding {

        return XnstFragmentNewListBinding.inflate(layoutInflater)
    }

    override fun initLayoutView() {
        // The refresh indicator is only stopped in the onNewList observer, so the view model must
        // emit for it to end.
        binding.refreshLayout.setOnRefreshListener { homeViewModel.refreshNewList() }
    }

    override fun initOnClick() {
        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }
    }

    override fun initViewData() {
        val adapter = XNSTNewListAdapter(object : XNSTBaseListAdapter.OnItemClickListener {
            override fun onItemClick(adapter: XNSTBaseListAdapter<*, *>, v: View, index: Int) {
                (adapter as? XNSTNewListAdapter)?.currentList?.let {
                    val newBean = it[index]
                    newBean?.let { bean ->
                        val newsId = bean.id
                        newsId?.let {
                            // Passes the id and an empty string as the second value.
                            XNSTIntentUtil.intentWebActivity(requireContext(), newsId, "")
                        }
                    }
                }
            }
        })
        binding.rvNews.adapter = adapter
        (binding.rvNews.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        homeViewModel.onNewList.observe(viewLifecycleOwner) {
            // Runs on every emission, including the first load, where stopping a refresh that
            // never started has no visible effect.
            binding.refreshLayout.finishRefresh()
            adapter.submitList(it)
        }
    }
}

/*
 * Shows the market research list with pull-to-refresh and a back button. A pull calls the view
 * model's refreshMarketList. Each list the view model then emits is submitted to the adapter and
 * also ends the refresh animation.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.raldador.hbyxhapp.databinding.XnstFragmentMarketResearchBinding
import com.raldador.hbyxhapp.ui.adapter.XNSTBaseListAdapter
import com.raldador.hbyxhapp.ui.adapter.XNSTMarketAdapter
import com.raldador.hbyxhapp.viewmodel.XNSTMarketResearchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 市场调研
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTMarketResearchFragment :
    Hilt_XNSTMarketResearchFragment<XnstFragmentMarketResearchBinding>() {

    /**
     * Lazy, so the view model is fetched only on first use, after the fragment is attached.
     * ViewModelProvider(this) scopes it to this fragment, so it outlives a rebuilt view.
     */
    private val marketViewModel: XNSTMarketResearchViewModel by lazy {
        ViewModelProvider(this).get(XNSTMarketResearchViewModel::class.java)
    }

    override fun getViewBinding(): XnstFragmentMarketResearchBinding =
        XnstFragmentMarketResearchBinding.inflate(layoutInflater)

    override fun initLayoutView() {
        binding.refreshLayout.setOnRefreshListener { marketViewModel.refreshMarketList() }
    }

    override fun initOnClick() {
        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }
    }

    override fun initViewData() {
        val adapter = XNSTMarketAdapter(object : XNSTBaseListAdapter.OnItemClickListener {
            override fun onItemClick(adapter: XNSTBaseListAdapter<*, *>, v: View, index: Int) {
            }
        })
        binding.rvMarket.adapter = adapter
        // The observer is tied to viewLifecycleOwner, so it goes away with the view. Every
        // emission stops the refresh indicator, whether or not the list changed.
        marketViewModel.onMarketList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            adapter.submitList(it)
        }
    }
}

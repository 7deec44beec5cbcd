/*
 * Lists goods transactions of one order type and opens the detail screen for a tapped entry. The
 * type comes from the navigation arguments and is passed to the statistic view model's load call.
 * The result comes back through the allOrdersWithGoodsInfo live data, which either fills the
 * adapter or shows the empty view. The observer is registered before the load is requested.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldador.hbyxhapp.bean.entity.XNSTOrderWithGoodsInfoBean
import com.raldador.hbyxhapp.databinding.XnstFragmentGoodsOrderListBinding
import com.raldador.hbyxhapp.ui.adapter.XNSTBaseListAdapter
import com.raldador.hbyxhapp.ui.adapter.XNSTGoodsOrderAdapter
import com.raldador.hbyxhapp.viewmodel.XNSTStatisticViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商品流水列表
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTGoodsOrderListFragment : Hilt_XNSTGoodsOrderListFragment<XnstFragmentGoodsOrderListBinding>() {

    /**
     * Created with this fragment as its owner, so the view model belongs to this fragment and is
     * not shared with the activity.
     */
    private val statisticViewModel: XNSTStatisticViewModel by lazy {
        ViewModelProvider(this).get(XNSTStatisticViewModel::class.java)
    }
    private val args: XNSTGoodsOrderListFragmentArgs by navArgs()
    private val orderType: Int by lazy {
        args.type
    }


    override fun getViewBinding(): XnstFragmentGoodsOrderListBinding =
        XnstFragmentGoodsOrderListBinding.inflate(layoutInflater)

    override fun initViewData() {
        val mAdapter =
            XNSTGoodsOrderAdapter(object : XNSTBaseListAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: XNSTBaseListAdapter<*, *>, v: View, index: Int
                ) {
                    // The tapped item is cast before navigating, and an item of any other type is
                    // ignored. The matching bean is passed whole as the detail screen's argument.
                    adapter.currentList[index]?.let {
                        (it as? XNSTOrderWithGoodsInfoBean)?.let {
                            findNavController().navigate(
                                XNSTGoodsOrderListFragmentDirections.actionXNSTGoodsOrderListFragmentToXNSTGoodsOrderDetailFragment(
                                    it
                                )
                            )
                        }
                    }
                }
            })
        binding.rvGoodOrder.adapter = mAdapter
        (binding.rvGoodOrder.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations =
            false
        // Using the view lifecycle owner ties the observer to the fragment's view, not to the
        // fragment itself. Each emission first ends the pull-to-refresh indicator, whether or not
        // any data arrived.
        statisticViewModel.allOrdersWithGoodsInfo.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // A null or empty result only shows the no-data view. The adapter is not given the
            // empty list, so rows submitted earlier stay in it.
            if (it.isNullOrEmpty()) {
                binding.clNoData.visibility = View.VISIBLE
            } else {
                binding.clNoData.visibility = View.GONE
                mAdapter.submitList(it)
            }
        }
        statisticViewModel.getAllOrdersWithGoodsInfo(orderType)

    }

    override fun initLayoutView() {

    }

    override fun initOnClick() {
        binding.actionBar.setOnActionUpListener { findNavController().navigateUp() }

    }

}

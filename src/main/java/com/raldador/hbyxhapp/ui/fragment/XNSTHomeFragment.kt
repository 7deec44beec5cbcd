/*
 * Home screen fragment that turns taps on its entries into navigation actions and shows the newest
 * items the view model publishes. Its binding is inflated in getViewBinding, click listeners are
 * attached in initOnClick, and initViewData sets up the list adapter and observes the view model's
 * list. Every navigation uses actions from XNSTMainFragmentDirections, so they resolve only while
 * the main fragment is the current destination in the navigation graph.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldador.hbyxhapp.databinding.XnstFragmentHomeBinding
import com.raldador.hbyxhapp.ui.adapter.XNSTBaseListAdapter
import com.raldador.hbyxhapp.ui.adapter.XNSTNewListAdapter
import com.raldador.hbyxhapp.utils.XNSTIntentUtil
import com.raldador.hbyxhapp.viewmodel.XNSTHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页页面
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTHomeFragment :
    Hilt_XNSTHomeFragment<XnstFragmentHomeBinding>() {

    /**
     * Scoped to this fragment and created lazily, on first access in initViewData.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(this).get(XNSTHomeViewModel::class.java)
    }

    companion object {
        /**
         * How the app creates the fragment; the system restores it through the public constructor.
         */
        fun newInstance(): XNSTHomeFragment {
            return XNSTHomeFragment()
        }
    }

    override fun getViewBinding(): XnstFragmentHomeBinding {
        return XnstFragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initLayoutView() {
    }

    override fun initOnClick() {
        //点击市场研究
        binding.llMarketResearch.setOnClickListener {
            findNavController().navigate(XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTMarketResearchFragment())
        }

        //点击商机探索--更多
        binding.tvOpportunitiesExploreMore.setOnClickListener {
            findNavController().navigate(XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTNewListFragment())
        }

        binding.llOpportunitiesExplore.setOnClickListener {
            findNavController().navigate(XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTNewListFragment())
        }

        //点击商机探索--更多
        binding.ivOpportunitiesExploreMore.setOnClickListener {
            findNavController().navigate(XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTNewListFragment())
        }

        //点击行情查询
        binding.llPriceCheck.setOnClickListener {
            openGoodsPriceInfoPage()
        }

        //点击品种行情--更多
        binding.tvVarietyMore.setOnClickListener {
            openGoodsPriceInfoPage()
        }

        binding.ivVarietyMore.setOnClickListener {
            openGoodsPriceInfoPage()
        }

        //大豆
        binding.ivSoybean.setOnClickListener {
            // Each crop image opens the same price page with a fixed name and code pair, while the
            // general entries above pass neither.
            openGoodsPriceInfoPage("大豆", "4-1")
        }

        //玉米
        binding.ivCorn.setOnClickListener {
            openGoodsPriceInfoPage("玉米", "4-0")
        }

        //鸡蛋
        binding.ivEgg.setOnClickListener {
            openGoodsPriceInfoPage("鸡蛋", "2-0")
        }

        //花生
        binding.ivPeanut.setOnClickListener {
            openGoodsPriceInfoPage("花生", "3-2")
        }
    }

    override fun initViewData() {

        //首页最新资讯列表
        val adapter = XNSTNewListAdapter(object : XNSTBaseListAdapter.OnItemClickListener {
            // The cast yields null for any other adapter type, so the tap is then ignored; items
            // with a null id are ignored too.
            override fun onItemClick(adapter: XNSTBaseListAdapter<*, *>, v: View, index: Int) {
                (adapter as? XNSTNewListAdapter)?.currentList?.get(index)?.let {
                    it.id?.let { id ->
                        XNSTIntentUtil.intentWebActivity(requireContext(), id, "")
                    }
                }
            }
        })
        binding.rvMessage.adapter = adapter
        (binding.rvMessage.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        homeViewModel.onNewList.observe(viewLifecycleOwner) {
            // Only the first three items are shown: a list of five shows items 0 to 2, and a
            // shorter list shows all of its items.
            adapter.submitList(it.take(3))
        }
    }

    //打开商品行情详情页
    private fun openGoodsPriceInfoPage(goodName: String = "", goodId: String = "") {
        // Both arguments default to empty strings, which is what the general entries pass to the
        // price page.
        findNavController().navigate(
            XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTGoodsPriceInfoFragment(
                goodName,
                goodId
            )
        )
    }
}

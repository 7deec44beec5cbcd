/*
 * Lists all goods, lets the user re-sort them by price or inventory, and opens the add and detail
 * screens. Sorting state lives in the view model: the click handlers set currentSortType and call
 * goodsSort. The observer in initViewData submits to the adapter whatever list the getAllGoods
 * LiveData emits. The view model's isUpdateBySort flag decides whether a newly emitted list should
 * also scroll back to the top. setSortBtnImage redraws both arrow icons from currentSortType after
 * every sort change and once at start.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean
import com.raldador.hbyxhapp.databinding.XnstFragmentGoodsBinding
import com.raldador.hbyxhapp.ui.adapter.XNSTBaseListAdapter
import com.raldador.hbyxhapp.ui.adapter.XNSTGoodsAdapter
import com.raldador.hbyxhapp.viewmodel.XNSTGoodsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTGoodsFragment :
    Hilt_XNSTGoodsFragment<XnstFragmentGoodsBinding>() {
    companion object {
        fun newInstance(): XNSTGoodsFragment {
            return XNSTGoodsFragment()
        }
    }

    private val goodsViewModel by lazy { ViewModelProvider(this).get(XNSTGoodsViewModel::class.java) }
    override fun getViewBinding() = XnstFragmentGoodsBinding.inflate(layoutInflater)
    override fun initOnClick() {
        // Opens the create-or-edit screen with a null goods argument, whereas the detail screen's
        // edit button passes the item it shows.
        binding.clAddGood.setOnClickListener {
            findNavController().navigate(
                XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTGoodsCreateOrEditFragment(
                    null
                )
            )
        }
        binding.tvSortingDefault.setOnClickListener {
            sortListDefault()
        }
        binding.tvSortingPrice.setOnClickListener {
            sortListByPrice()
        }
        binding.ivSortingPrice.setOnClickListener {
            sortListByPrice()
        }
        binding.tvSortingQuantity.setOnClickListener {
            sortListByInventory()
        }
        binding.ivSortingQuantity.setOnClickListener {
            sortListByInventory()
        }
    }

    override fun initViewData() {
        // A click looks up the item in the adapter's current list and navigates only when that
        // item is an XNSTGoodsBean.
        val listAdapter = XNSTGoodsAdapter(object : XNSTBaseListAdapter.OnItemClickListener {
            override fun onItemClick(adapter: XNSTBaseListAdapter<*, *>, v: View, index: Int) {
                adapter.currentList[index].let {
                    if (it is XNSTGoodsBean) {
                        findNavController().navigate(
                            XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTGoodsDetailFragment(
                                it
                            )
                        )
                    }
                }
            }

        })
        binding.rvGood.adapter = listAdapter
        (binding.rvGood.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        goodsViewModel.getAllGoods().observe(viewLifecycleOwner, Observer {
            // Every emission ends a pull-to-refresh. A null or empty list only shows the no-data
            // view and skips submitList, so the adapter keeps what it already held. The count line
            // shows the list size, or 0 for null.
            binding.refreshLayout.finishRefresh()
            if (it == null || it.isEmpty()) {
                binding.clNoData.isVisible = true
            } else {
                binding.clNoData.isVisible = false
                listAdapter.submitList(it)
                scrollRecyclerViewToTop()
            }
            binding.tvGoodNumber.text = ("共${it?.size ?: 0}种商品")
        })
        goodsViewModel.getAllGoodsInfo()
        setSortBtnImage()
    }

    // After a re-sort, jump back to the first item once the list has been laid out
    private fun scrollRecyclerViewToTop() {
        if (goodsViewModel.isUpdateBySort) {
            // The flag is cleared only when the delayed call runs, so lists emitted while the flag
            // is false never move the scroll position.
            binding.rvGood.postDelayed({
                binding.rvGood.layoutManager?.scrollToPosition(0)
                goodsViewModel.isUpdateBySort = false
            }, 100)
        }
    }

    override fun initLayoutView() {}

    private fun sortListDefault() {
        goodsViewModel.currentSortType = "DEFAULT_SORTING"
        goodsViewModel.goodsSort()
        setSortBtnImage()
    }

    private fun sortListByPrice() {
        // The price label and the price arrow both toggle the direction. From PRICE_ASC it goes to
        // PRICE_DESC; from any other type, including an inventory sort or DEFAULT_SORTING, it
        // starts at PRICE_ASC.
        goodsViewModel.currentSortType =
            if (goodsViewModel.currentSortType == "PRICE_ASC") {
                "PRICE_DESC"
            } else {
                "PRICE_ASC"
            }
        goodsViewModel.goodsSort()
        setSortBtnImage()

    }

    private fun sortListByInventory() {
        // Inventory uses the same toggle: INVENTORY_ASC becomes INVENTORY_DESC and anything else
        // becomes INVENTORY_ASC. Either inventory type also resets the price arrow.
        goodsViewModel.currentSortType =
            if (goodsViewModel.currentSortType == "INVENTORY_ASC") {
                "INVENTORY_DESC"
            } else {
                "INVENTORY_ASC"
            }
        goodsViewModel.goodsSort()
        setSortBtnImage()
    }

    private fun setSortBtnImage() {
        // Only the active column shows a direction icon, and the other is reset to the neutral
        // one. Descending types use xnst_ic_sort_up and ascending types use xnst_ic_sort_down. An
        // unrecognised type leaves both icons unchanged.
        when (goodsViewModel.currentSortType) {
            "DEFAULT_SORTING" -> {
                binding.ivSortingPrice.setImageResource(R.mipmap.xnst_ic_sort)
                binding.ivSortingQuantity.setImageResource(R.mipmap.xnst_ic_sort)
            }

            "PRICE_DESC" -> {
                binding.ivSortingPrice.setImageResource(R.mipmap.xnst_ic_sort_up)
                binding.ivSortingQuantity.setImageResource(R.mipmap.xnst_ic_sort)
            }

            "PRICE_ASC" -> {
                binding.ivSortingPrice.setImageResource(R.mipmap.xnst_ic_sort_down)
                binding.ivSortingQuantity.setImageResource(R.mipmap.xnst_ic_sort)
            }

            "INVENTORY_ASC" -> {
                binding.ivSortingPrice.setImageResource(R.mipmap.xnst_ic_sort)
                binding.ivSortingQuantity.setImageResource(R.mipmap.xnst_ic_sort_down)
            }

            "INVENTORY_DESC" -> {
                binding.ivSortingPrice.setImageResource(R.mipmap.xnst_ic_sort)
                binding.ivSortingQuantity.setImageResource(R.mipmap.xnst_ic_sort_up)
            }
        }
    }
}

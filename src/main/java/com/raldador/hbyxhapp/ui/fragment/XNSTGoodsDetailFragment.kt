/*
 * Shows one goods item received through navigation arguments, then keeps the screen in step with
 * the view model's copy of that item. initDataToView is the only place that fills the views and
 * records the current item in goodsInfo. The edit, delete, purchase and sales actions all read
 * that field, so they act on whatever was shown last. Observing by id needs goodsInfo to have been
 * set from the arguments first; otherwise no observer is attached. Edit and delete are offered
 * only while the item has no orders.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean
import com.raldador.hbyxhapp.databinding.XnstFragmentGoodsDetailBinding
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import com.raldador.hbyxhapp.viewmodel.XNSTGoodsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTGoodsDetailFragment : Hilt_XNSTGoodsDetailFragment<XnstFragmentGoodsDetailBinding>() {
    override fun getViewBinding() = XnstFragmentGoodsDetailBinding.inflate(layoutInflater)
    private val args: XNSTGoodsCreateOrEditFragmentArgs by navArgs()
    private val goodsViewModel by lazy { ViewModelProvider(this).get(XNSTGoodsViewModel::class.java) }
    /**
     * Last item put on screen; it stays null until initDataToView receives a non-null item and is
     * never reset to null afterwards.
     */
    private var goodsInfo: XNSTGoodsBean? = null
    override fun initLayoutView() {
        initDataToView(args.goodsInfo)
    }

    override fun initViewData() {
        // This runs only when goodsInfo already has an id. Null values from the LiveData are
        // ignored, so the screen keeps the last item instead of clearing.
        goodsInfo?.id?.let {
            // 观察LiveData并在数据更新时更新UI
            goodsViewModel.getGoodsInfoById(it).observe(viewLifecycleOwner, { goods ->
                if (goods != null) {
                    // 更新UI
                    initDataToView(goods)
                }
            })

            goodsViewModel.getAllGoodsInfo()
        }
    }

    override fun initOnClick() {

        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }
        binding.clEditGood.setOnClickListener {
            findNavController().navigate(
                XNSTGoodsDetailFragmentDirections.actionXNSTGoodsDetailFragmentToXNSTGoodsCreateOrEditFragment(
                    goodsInfo
                )
            )
        }

        binding.bntGoodsDelete.setOnClickListener {
            showOkDialog(requireContext(), getString(R.string.xnst_goods_delete_tips)) {
                // Deletion is keyed by name, not id. On success the screen navigates up, since the
                // item it shows has been removed. On failure the message is shown and the screen
                // stays.
                goodsViewModel.deleteByName(
                    goodsInfo?.name,
                    object : XNSTGoodsViewModel.DealDbCallBack {
                        override fun success() {
                            findNavController().navigateUp()
                        }

                        override fun error(message: String) {
                            showToastPopWindow(message)
                        }

                    })
            }
        }

        binding.bntGoodsPurchase.setOnClickListener {
            // Purchase passes order type 1 and sales passes 2 to the same order-creation action.
            // Neither button does anything while goodsInfo is null.
            goodsInfo?.let { goodsBean ->
                findNavController().navigate(
                    XNSTGoodsDetailFragmentDirections.actionXNSTGoodsDetailFragmentToXNSTGoodsCreateOrderFragment(
                        goodsBean, 1
                    )
                )
            }
        }
        binding.bntGoodsSales.setOnClickListener {
            goodsInfo?.let { goodsBean ->
                findNavController().navigate(
                    XNSTGoodsDetailFragmentDirections.actionXNSTGoodsDetailFragmentToXNSTGoodsCreateOrderFragment(
                        goodsBean, 2
                    )
                )
            }
        }
    }

    private fun initDataToView(goods: XNSTGoodsBean?) {
        goods?.let {
            goodsInfo = goods
            binding.itemMame.setContent(it.name)
            // Prices get a yuan suffix after formatting: if doubleToShowString returns "12.5" the
            // row reads "12.5元". Inventory is formatted the same way but shown without a suffix.
            binding.itemPurchasePrice.setContent(
                XNSTStringUtils.doubleToShowString(
                    it.purchasePrice
                ) + "元"
            )
            binding.itemSalesPrice.setContent(
                XNSTStringUtils.doubleToShowString(
                    it.salesPrice
                ) + "元"
            )
            binding.itemInventory.setContent(XNSTStringUtils.doubleToShowString(it.inventory))
            // A missing unit or specification becomes an empty string; name, category and details
            // are passed as they are.
            binding.itemUnit.setContent(it.unit ?: "")
            binding.itemSpecification.setContent(it.specification ?: "")
            binding.itemCategory.setContent(it.category)
            binding.tvDetailsContent.text = it.details

            // Goods with orders can be neither edited nor deleted
            if (goods.orderList.isEmpty()) {
                binding.clEditGood.visibility = View.VISIBLE
                binding.bntGoodsDelete.visibility = View.VISIBLE
            } else {
                binding.clEditGood.visibility = View.GONE
                binding.bntGoodsDelete.visibility = View.GONE
            }
        }
    }

}

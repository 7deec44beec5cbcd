/*
 * Shows one goods transaction that arrives through navigation arguments. The goods fields and the
 * order fields are written into the layout's item rows. The order type decides whether the sales
 * price and quantity rows or the purchase price and quantity rows are shown, and the other pair is
 * hidden. The up action on the action bar returns to the previous screen.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldador.hbyxhapp.bean.entity.XNSTOrderWithGoodsInfoBean
import com.raldador.hbyxhapp.databinding.XnstFragmentGoodsOrderDetailBinding
import com.raldador.hbyxhapp.utils.XNSTDateUtil
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商品交易详情
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTGoodsOrderDetailFragment : Hilt_XNSTGoodsOrderDetailFragment<XnstFragmentGoodsOrderDetailBinding>() {

    /**
     * Holds the order-with-goods bean passed by the navigation action. It may be null, and then no
     * row is filled.
     */
    private val args: XNSTGoodsOrderDetailFragmentArgs by navArgs()

    override fun getViewBinding(): XnstFragmentGoodsOrderDetailBinding =
        XnstFragmentGoodsOrderDetailBinding.inflate(layoutInflater)

    override fun initViewData() {

    }

    override fun initLayoutView() {
        initDataToView(args.orderInfo)
    }

    override fun initOnClick() {
        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }
    }

    private fun initDataToView(
        orderInfo: XNSTOrderWithGoodsInfoBean?
    ) {
        // Goods rows are filled only when both the bean and its goods part are present. Otherwise
        // they keep the values from the layout.
        orderInfo?.goodsInfo?.let { goodsInfo ->
            binding.itemMame.setContent(goodsInfo.name)
            binding.itemInventory.setContent(
                XNSTStringUtils.doubleToShowString(goodsInfo.inventory)
            )
            // A missing unit or specification is replaced by an empty string before it reaches the
            // row.
            binding.itemUnit.setContent(goodsInfo.unit ?: "")
            binding.itemSpecification.setContent(goodsInfo.specification ?: "")
            binding.itemCategory.setContent(goodsInfo.category)
            binding.tvDetailsContent.setText(goodsInfo.details)
        }
        // The creation time and price rows are filled only when the order part is present. It is
        // handled separately from the goods part, so one can be shown without the other.
        orderInfo?.order?.let { order ->
            binding.itemCreateTime.setContent(
                XNSTDateUtil.getDateStringByLong(
                    order.createTime
                )
            )
            // Only type 2 counts as a sale. Every other value falls into the purchase branch,
            // including unexpected ones. For example, type 1 hides the sales price and quantity
            // rows and shows the purchase ones.
            if(order.orderType == 2){//销售
                binding.itemPurchasePrice.visibility = View.GONE
                binding.itemPurchaseNumber.visibility = View.GONE
                // The price row shows whatever doubleToShowString returns, followed by the yuan
                // character 元. The quantity row gets no unit appended.
                binding.itemSalesPrice.setContent(
                    "${
                        XNSTStringUtils.doubleToShowString(
                            order.salesPrice
                        )
                    }元"
                )
                binding.itemSalesNumber.setContent(
                    XNSTStringUtils.doubleToShowString(
                        order.salesNumber
                    )
                )
            }else{//采购
                binding.itemSalesPrice.visibility = View.GONE
                binding.itemSalesNumber.visibility = View.GONE
                binding.itemPurchasePrice.setContent(
                    "${
                        XNSTStringUtils.doubleToShowString(
                            order.purchasePrice
                        )
                    }元"
                )
                binding.itemPurchaseNumber.setContent(
                    XNSTStringUtils.doubleToShowString(
                        order.purchaseNumber
                    )
                )
            }

        }


    }
}

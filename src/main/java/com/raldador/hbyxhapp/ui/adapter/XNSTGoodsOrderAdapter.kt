/*
 * Fills an order row from XNSTOrderWithGoodsInfoBean, where goodsInfo and order may each be null.
 * Goods name and category fall back to empty text, orderType picks the price and quantity fields,
 * and XNSTDateUtil formats createTime as the date.
 */
package com.raldador.hbyxhapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldador.hbyxhapp.bean.entity.XNSTOrderWithGoodsInfoBean
import com.raldador.hbyxhapp.databinding.XnstItemOrderBinding
import com.raldador.hbyxhapp.utils.XNSTDateUtil
import com.raldador.hbyxhapp.utils.XNSTStringUtils

/**
 * 进货/销售记录列表：商品名、类别、订单单价和数量、日期。
 * 订单类型 1（进货）显示进货价和进货数量，2（销售）显示销售价和销售数量。
 */
class XNSTGoodsOrderAdapter(listener: OnItemClickListener) :
    XNSTBaseListAdapter<XNSTOrderWithGoodsInfoBean, XnstItemOrderBinding>(listener) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): XnstItemOrderBinding =
        XnstItemOrderBinding.inflate(inflater, parent, false)

    override fun bindItem(
        binding: XnstItemOrderBinding,
        item: XNSTOrderWithGoodsInfoBean,
        position: Int
    ) {
        val goods = item.goodsInfo
        val order = item.order
        binding.tvGoodName.text = goods?.name ?: ""
        binding.tvProductCategory.text = goods?.category ?: ""
        // Only orderType 2 reads the sales fields. A null order, or any other type and not just 1,
        // falls to the purchase fields; for example, type 3 shows purchasePrice.
        if (order != null && order.orderType == 2) {
            binding.tvOrderPrice.text = XNSTStringUtils.doubleToShowString(order.salesPrice)
            binding.tvGoodOrderNumber.text = XNSTStringUtils.doubleToShowString(order.salesNumber)
        } else {
            // With a null order, null is passed to doubleToShowString here and to
            // getDateStringByLong below, so the text shown comes from those helpers.
            binding.tvOrderPrice.text = XNSTStringUtils.doubleToShowString(order?.purchasePrice)
            binding.tvGoodOrderNumber.text =
                XNSTStringUtils.doubleToShowString(order?.purchaseNumber)
        }
        binding.tvCreateTime.text = XNSTDateUtil.getDateStringByLong(order?.createTime)
    }
}

/*
 * Shows one goods row per XNSTGoodsBean. Name and category are copied as they are. Purchase price,
 * sales price and inventory are formatted by XNSTStringUtils.doubleToShowString.
 */
package com.raldador.hbyxhapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean
import com.raldador.hbyxhapp.databinding.XnstItemGoodsBinding
import com.raldador.hbyxhapp.utils.XNSTStringUtils

/**
 * 商品列表：名称、类别、进货价、销售价、库存。
 */
class XNSTGoodsAdapter(listener: OnItemClickListener) :
    XNSTBaseListAdapter<XNSTGoodsBean, XnstItemGoodsBinding>(listener) {

    /**
     * Passing parent lets the row take its layout params from the RecyclerView, and false leaves
     * attaching the view to it.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): XnstItemGoodsBinding =
        XnstItemGoodsBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: XnstItemGoodsBinding, item: XNSTGoodsBean, position: Int) {
        binding.tvGoodName.text = item.name
        binding.tvProductCategory.text = item.category
        binding.tvPurchasePrice.text = XNSTStringUtils.doubleToShowString(item.purchasePrice)
        binding.tvGoodSalesPrice.text = XNSTStringUtils.doubleToShowString(item.salesPrice)
        binding.tvInventory.text = XNSTStringUtils.doubleToShowString(item.inventory)
    }
}

/*
 * Binds XNSTMarketBean rows: goods, seller and location go into text views and the rating goes
 * onto bntContact. Every field is rewritten on each bind.
 */
package com.raldador.hbyxhapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raldador.hbyxhapp.bean.entity.XNSTMarketBean
import com.raldador.hbyxhapp.databinding.XnstItemMarketBinding

/**
 * 市场调研列表：商品、商家、地址、评分
 */
class XNSTMarketAdapter(listener: XNSTBaseListAdapter.OnItemClickListener) :
    XNSTBaseListAdapter<XNSTMarketBean, XnstItemMarketBinding>(listener) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): XnstItemMarketBinding =
        XnstItemMarketBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: XnstItemMarketBinding, item: XNSTMarketBean, position: Int) {
        // The goods, not the seller, fills tvStoreTitle, the row's title.
        binding.tvStoreTitle.text = item.goods
        binding.tvSeller.text = item.seller
        binding.tvLocation.text = item.location
        // The rating is shown as text on the button beside the rating icon.
        binding.bntContact.text = "评分 ${item.ratingScale}"
    }
}

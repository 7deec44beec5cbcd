/*
 * Binds market price rows. Name, specs and price are shown as given, and priceTrend sets both the
 * sign and the colour of the trend text.
 */
package com.raldador.hbyxhapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.bean.entity.XNSTMarketSpecsBean
import com.raldador.hbyxhapp.databinding.XnstItemMarketPriceBinding

/**
 * 行情列表：市场、规格、价格、涨跌
 */
class XNSTMarketPriceAdapter(listener: XNSTBaseListAdapter.OnItemClickListener) :
    XNSTBaseListAdapter<XNSTMarketSpecsBean, XnstItemMarketPriceBinding>(listener) {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): XnstItemMarketPriceBinding = XnstItemMarketPriceBinding.inflate(inflater, parent, false)

    override fun bindItem(binding: XnstItemMarketPriceBinding, item: XNSTMarketSpecsBean, position: Int) {
        binding.tvMarketName.text = item.name
        binding.tvMarketSpecs.text = item.specs
        binding.tvPrice.text = item.price
        // A rise is red with a "+", a fall green; the trend is never 0 (the view model shows 0.1).
        val isUp = (item.priceTrend.toDoubleOrNull() ?: 0.0) > 0
        // The trend is parsed only to pick the case. For example, "1.5" becomes "+1.5" in
        // xnst_color_up, while "-0.3" or unparsable text stays as it is in xnst_color_down.
        binding.tvPriceTrend.text = if (isUp) "+${item.priceTrend}" else item.priceTrend
        // The colour is set in both branches on every bind, so a recycled row never keeps its
        // previous item's colour.
        binding.tvPriceTrend.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isUp) R.color.xnst_color_up else R.color.xnst_color_down
            )
        )
    }
}

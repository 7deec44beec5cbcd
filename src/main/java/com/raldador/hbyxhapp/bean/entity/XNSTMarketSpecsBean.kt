package com.raldador.hbyxhapp.bean.entity

/**
 * 市场规格 (xnst_market_specs.json) with the price and trend shown for the current good. Price and
 * trend take part in equals, so a list with new prices counts as changed.
 */
data class XNSTMarketSpecsBean(
    val name: String,
    val specs: String,
    var price: String = "",
    var priceTrend: String = ""
) {
    constructor(other: XNSTMarketSpecsBean) : this(other.name, other.specs, other.price, other.priceTrend)
}

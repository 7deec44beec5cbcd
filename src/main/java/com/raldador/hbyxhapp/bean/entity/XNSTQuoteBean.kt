package com.raldador.hbyxhapp.bean.entity

/**
 * 行情：base fields from xnst_quote_table.json, price and change from the server.
 */
data class XNSTQuoteBean(
    val name: String,
    val symbol: String,
    val flagImagePath: String,
    var price: String = "",
    var change: String = ""
) {
    /**
     * Copies the server fields (price, change) of other into this bean.
     */
    fun updateInfo(other: XNSTQuoteBean) {
        price = other.price
        change = other.change
    }
}

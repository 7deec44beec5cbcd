package com.raldador.hbyxhapp.bean.entity

/**
 * 市场调研条目 (xnst_market_info.json).
 */
data class XNSTMarketBean(
    val goods: String,
    val seller: String,
    val location: String,
    val ratingScale: String
)

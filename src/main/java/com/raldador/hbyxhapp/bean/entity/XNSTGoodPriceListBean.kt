package com.raldador.hbyxhapp.bean.entity

/**
 * Category with a subcategory list of price records, and that list can be null.
 */
data class XNSTGoodPriceListBean(
    val id: String,
    val categoryName: String,
    val subcategory: List<XNSTGoodPriceBean>?
)

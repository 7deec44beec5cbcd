package com.raldador.hbyxhapp.bean.entity

/**
 * Price record where only id affects equality, because the category, list and time fields are body
 * vars that start out empty.
 */
data class XNSTGoodPriceBean(val id: String) {
    var categoryName: String = ""
    var allPriceList: List<String> = mutableListOf()
    var showPriceList: List<String> = mutableListOf()
    var showPriceTrendList: List<String> = mutableListOf()
    var showPriceCreateTime: String = ""
}

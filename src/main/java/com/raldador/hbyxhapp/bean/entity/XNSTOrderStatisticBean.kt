package com.raldador.hbyxhapp.bean.entity

/**
 * 订单统计：counts, total cost (price × number) and total number of the purchase (type 1) and
 * sales (type 2) orders in a time range.
 */
data class XNSTOrderStatisticBean(
    val purchaseOrderNumber: Double,
    val purchaseTotalCost: Double,
    val purchaseTotalNumber: Double,
    val salesOrderNumber: Double,
    val salesTotalCost: Double,
    val salesTotalNumber: Double
)

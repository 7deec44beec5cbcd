package com.raldador.hbyxhapp.bean.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 商品订单。orderType 1 = 采购 (purchasePrice / purchaseNumber), 2 = 销售 (salesPrice / salesNumber);
 * createTime is in milliseconds.
 */
@Entity(tableName = "goods_order")
data class XNSTGoodsOrderBean(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val goodsId: Long,
    val orderType: Int,
    val createTime: Long,
    val purchasePrice: Double,
    val purchaseNumber: Double,
    val salesPrice: Double,
    val salesNumber: Double
) : Serializable

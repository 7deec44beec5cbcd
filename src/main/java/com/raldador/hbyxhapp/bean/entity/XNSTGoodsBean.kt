package com.raldador.hbyxhapp.bean.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 商品。name is unique, so inserting or renaming to a name that is already stored fails with a
 * constraint error.
 */
@Entity(tableName = "goods", indices = [Index(value = ["name"], unique = true)])
data class XNSTGoodsBean(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val purchasePrice: Double,
    val salesPrice: Double,
    val inventory: Double,
    val category: String,
    val details: String,
    val unit: String?,
    val specification: String?
) : Serializable {
    /**
     * The goods' orders. Not stored; filled only where a screen needs them (goods detail).
     */
    @Ignore
    var orderList: List<XNSTGoodsOrderBean> = emptyList()
}

package com.raldador.hbyxhapp.bean.entity

import androidx.room.Embedded
import androidx.room.Relation
import java.io.Serializable

/**
 * An order together with its goods, read in one query. goodsInfo is null when the goods no
 * longer exist.
 */
data class XNSTOrderWithGoodsInfoBean(
    @Relation(parentColumn = "goodsId", entityColumn = "id")
    val goodsInfo: XNSTGoodsBean?,
    @Embedded
    val order: XNSTGoodsOrderBean?
) : Serializable

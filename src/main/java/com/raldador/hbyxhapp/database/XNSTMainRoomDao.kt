/*
 * Room DAO over the message, goods and goods_order tables, extending the account DAO so one object
 * covers all four tables. Goods rows are keyed by a generated id and kept unique by name. Orders
 * point at goods through goodsId, and getAllOrdersWithGoodsInfo reads both tables to pair each
 * order with its goods. List queries give an empty list when nothing matches, and single-row goods
 * lookups give null.
 */
package com.raldador.hbyxhapp.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsOrderBean
import com.raldador.hbyxhapp.bean.entity.XNSTMessageBean
import com.raldador.hbyxhapp.bean.entity.XNSTOrderStatisticBean
import com.raldador.hbyxhapp.bean.entity.XNSTOrderWithGoodsInfoBean

/**
 * 消息、商品、订单表。Every call blocks, so call it off the main thread.
 */
@Dao
interface XNSTMainRoomDao : XNSTBaseRoomDao {
    // -------------------------------消息-------------------------------------
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: XNSTMessageBean): Long

    /**
     * Ascending id lists messages in the order of their generated ids, oldest id first; an empty
     * table gives an empty list.
     */
    @Query("SELECT * FROM message ORDER BY id ASC")
    fun getMessage(): List<XNSTMessageBean>

    /**
     * Called with only an id, it sets isRead to true; an id with no row updates nothing and raises
     * no error.
     */
    @Query("UPDATE message SET isRead = :isRead WHERE id = :id")
    fun readMessage(id: Int, isRead: Boolean = true)

    // -------------------------------商品-------------------------------------
    /**
     * A name that is already stored throws SQLiteConstraintException.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertGoods(item: XNSTGoodsBean): Long

    /**
     * Returns the rows updated; renaming to a stored name throws SQLiteConstraintException.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun updateGoods(item: XNSTGoodsBean): Int

    /**
     * Ascending id, so goods appear in the order their ids were generated.
     */
    @Query("SELECT * FROM goods ORDER BY id ASC")
    fun getAllGoodsBean(): List<XNSTGoodsBean>

    /**
     * Returns null when no goods has this id; id is the primary key, so at most one row can match.
     */
    @Query("SELECT * FROM goods WHERE id = :id LIMIT 1")
    fun getGoodsInfoById(id: Long): XNSTGoodsBean?

    @Query("SELECT * FROM goods WHERE name = :name LIMIT 1")
    fun getGoodsInfoByName(name: String): XNSTGoodsBean?

    @Query("SELECT EXISTS(SELECT 1 FROM goods WHERE name = :name)")
    fun isExistsGoodsByName(name: String): Boolean

    /**
     * Returns the rows deleted.
     */
    @Query("DELETE FROM goods WHERE name = :name")
    fun deleteGoodsByName(name: String): Int

    // -------------------------------订单-------------------------------------
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertGoodsOrder(item: XNSTGoodsOrderBean): Long

    /**
     * Newest createTime first; id DESC breaks ties between orders in the same millisecond, so the
     * later-inserted one comes first.
     */
    @Query("SELECT * FROM goods_order ORDER BY createTime DESC, id DESC")
    fun getAllOrders(): List<XNSTGoodsOrderBean>

    /**
     * Same ordering as getAllOrders but limited to one goodsId; a goods with no orders gives an
     * empty list.
     */
    @Query("SELECT * FROM goods_order WHERE goodsId = :goodId ORDER BY createTime DESC, id DESC")
    fun getGoodsOrders(goodId: Long): List<XNSTGoodsOrderBean>

    /**
     * Orders of one type (1 采购, 2 销售) with their goods, newest first.
     */
    @Transaction
    @Query("SELECT * FROM goods_order WHERE orderType = :orderType ORDER BY createTime DESC, id DESC")
    fun getAllOrdersWithGoodsInfo(orderType: Int): List<XNSTOrderWithGoodsInfoBean>

    /**
     * One row over the orders whose createTime lies in [startTimestamp, endTimestamp]. TOTAL gives
     * 0.0 for an empty range.
     */
    @Query(
        "SELECT " +
                "TOTAL(CASE WHEN orderType = 1 THEN 1 ELSE 0 END) AS purchaseOrderNumber, " +
                "TOTAL(CASE WHEN orderType = 1 THEN purchasePrice * purchaseNumber ELSE 0 END) AS purchaseTotalCost, " +
                "TOTAL(CASE WHEN orderType = 1 THEN purchaseNumber ELSE 0 END) AS purchaseTotalNumber, " +
                "TOTAL(CASE WHEN orderType = 2 THEN 1 ELSE 0 END) AS salesOrderNumber, " +
                "TOTAL(CASE WHEN orderType = 2 THEN salesPrice * salesNumber ELSE 0 END) AS salesTotalCost, " +
                "TOTAL(CASE WHEN orderType = 2 THEN salesNumber ELSE 0 END) AS salesTotalNumber " +
                "FROM goods_order WHERE createTime BETWEEN :startTimestamp AND :endTimestamp"
    )
    /**
     * Example: two purchase orders, 2.0 × 3.0 and 5.0 × 1.0, plus one sale, 4.0 × 2.0, in range
     * give purchaseOrderNumber 2.0, purchaseTotalCost 11.0, purchaseTotalNumber 4.0,
     * salesOrderNumber 1.0, salesTotalCost 8.0 and salesTotalNumber 2.0. BETWEEN includes both
     * endpoints, and orders of any other type add nothing.
     */
    fun getOrdersStatisticsData(startTimestamp: Long, endTimestamp: Long): XNSTOrderStatisticBean?
}

/*
 * Room database holding the account, message, goods and goods_order tables, all reached through
 * one DAO.
 */
package com.raldador.hbyxhapp.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.raldador.hbyxhapp.bean.entity.XNSTAccount
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsBean
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsOrderBean
import com.raldador.hbyxhapp.bean.entity.XNSTMessageBean

/**
 * App 数据库 (built once in XNSTAppModule).
 */
@Database(
    entities = [
        XNSTAccount::class,
        XNSTMessageBean::class,
        XNSTGoodsBean::class,
        XNSTGoodsOrderBean::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Room generates the concrete subclass; the schema is at version 1.
 */
abstract class XNSTAppDatabase : RoomDatabase() {
    /**
     * Returns the DAO covering every table.
     */
    abstract fun mainRoomDao(): XNSTMainRoomDao
}

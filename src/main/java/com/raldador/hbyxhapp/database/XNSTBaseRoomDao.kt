package com.raldador.hbyxhapp.database

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.raldador.hbyxhapp.bean.entity.XNSTAccount

/**
 * 账号表。The app keeps one stored account; both reads take the first row. getAccount returns
 * null on an empty table although its Kotlin type says otherwise, so assign it to a nullable val.
 */
interface XNSTBaseRoomDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: XNSTAccount): Long

    @Query("SELECT * FROM ${XNSTAccount.TABLE_NAME} LIMIT 1")
    fun getAccount(): XNSTAccount

    @Query("SELECT * FROM ${XNSTAccount.TABLE_NAME} LIMIT 1")
    fun loadAccount(): LiveData<XNSTAccount>

    @Delete
    fun delete(account: XNSTAccount)

    @Update
    fun update(account: XNSTAccount)
}

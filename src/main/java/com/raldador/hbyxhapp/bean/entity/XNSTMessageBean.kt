package com.raldador.hbyxhapp.bean.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 消息。id 0 lets Room pick the id on insert.
 */
@Entity(tableName = "message")
data class XNSTMessageBean(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val title: String,
    val content: String,
    var isRead: Boolean = false
)

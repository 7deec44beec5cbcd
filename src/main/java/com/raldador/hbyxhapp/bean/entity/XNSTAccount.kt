/*
 * Room row in account_entity, keyed by the account string so that each account has exactly one
 * row. userIcon can be changed later, and @JvmOverloads gives Java callers a two-argument
 * constructor.
 */
package com.raldador.hbyxhapp.bean.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = XNSTAccount.TABLE_NAME)
data class XNSTAccount @JvmOverloads constructor(
        @PrimaryKey val account: String,
        val password: String,
        var userIcon: String? = null
) {
    companion object {
        const val TABLE_NAME = "account_entity"
    }
}

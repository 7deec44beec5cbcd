/*
 * Passes account reads and writes straight to a wrapped XNSTBaseRoomDao, so subclasses can stand
 * in for that DAO.
 */
package com.raldador.hbyxhapp.viewmodel.respository

import androidx.lifecycle.LiveData
import com.raldador.hbyxhapp.bean.entity.XNSTAccount
import com.raldador.hbyxhapp.database.XNSTBaseRoomDao

/**
 * Implements the interface it wraps, and each override hands back the delegate's result unchanged.
 */
open class XNSTBaseLocalSource(private val baseDao: XNSTBaseRoomDao) : XNSTBaseRoomDao {
    override fun insert(account: XNSTAccount): Long {
        return baseDao.insert(account)
    }

    override fun getAccount(): XNSTAccount {
        return baseDao.getAccount()
    }

    override fun loadAccount(): LiveData<XNSTAccount> {
        return baseDao.loadAccount()
    }

    override fun delete(account: XNSTAccount) {
        return baseDao.delete(account)
    }

    override fun update(account: XNSTAccount) {
        return baseDao.update(account)
    }
}

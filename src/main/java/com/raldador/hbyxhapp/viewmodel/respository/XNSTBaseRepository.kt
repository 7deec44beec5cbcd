package com.raldador.hbyxhapp.viewmodel.respository

import androidx.lifecycle.LiveData
import com.raldador.hbyxhapp.bean.entity.XNSTAccount
import com.raldador.hbyxhapp.net.request.XNSTOpenMessageRequest
import com.raldador.hbyxhapp.net.response.XNSTResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 账号相关的数据：the stored account (one at most) and the account calls to the server. Login and
 * register store the account on success; logout and a successful unregister remove it.
 */
open class XNSTBaseRepository(
    private val localSource: XNSTBaseLocalSource,
    private val remoteSource: XNSTBaseRemoteSource
) {
    /**
     * For work that outlives its caller (storage writes, the start log).
     */
    protected val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Emits the stored account, or null when nobody is logged in, while observed.
     */
    fun loadAccount(): LiveData<XNSTAccount> {
        return localSource.loadAccount()
    }

    suspend fun getAccount(): XNSTAccount? {
        return withContext(Dispatchers.IO) {
            storedAccount()
        }
    }

    fun saveAccount(account: XNSTAccount) {
        ioScope.launch {
            storeAccount(account)
        }
    }

    fun logoutAccount() {
        ioScope.launch {
            storedAccount()?.let { localSource.delete(it) }
        }
    }

    /**
     * Unregisters the stored account on the server and removes it here when that succeeds.
     */
    suspend fun deleteAccount(): XNSTResponse {
        return withContext(Dispatchers.IO) {
            val account = storedAccount() ?: return@withContext XNSTResponse(0, "当前没有登录的账号")
            val response = remoteSource.unregisterAccount(account)
            if (response.isSuccess) {
                localSource.delete(account)
            }
            response
        }
    }

    suspend fun createAccount(
        mobilePhone: String,
        password: String,
        verificationCode: String
    ): XNSTResponse {
        return withContext(Dispatchers.IO) {
            val response = remoteSource.createAccount(mobilePhone, password, verificationCode)
            if (response.isSuccess) {
                storeAccount(XNSTAccount(mobilePhone, password))
            }
            response
        }
    }

    suspend fun loginAccount(mobilePhone: String, password: String): XNSTResponse {
        return withContext(Dispatchers.IO) {
            val response = remoteSource.loginAccount(mobilePhone, password)
            if (response.isSuccess) {
                storeAccount(XNSTAccount(mobilePhone, password))
            }
            response
        }
    }

    suspend fun resetPassword(
        mobilePhone: String,
        verificationCode: String,
        password: String,
        confirmPassword: String
    ): XNSTResponse {
        return remoteSource.resetPassword(mobilePhone, verificationCode, password, confirmPassword)
    }

    suspend fun forgetPassword(phone: String, verificationCode: String): XNSTResponse {
        return remoteSource.forgetPassword(phone, verificationCode)
    }

    suspend fun sendOpenMsg(phone: String, type: XNSTOpenMessageRequest.TYPE): XNSTResponse {
        return remoteSource.sendOpenMessage(phone, type)
    }

    /**
     * Fire-and-forget; a null phone (nobody logged in) is sent as "".
     */
    fun sendStartLog(phone: String?) {
        ioScope.launch {
            remoteSource.sendStartLog(phone ?: "")
        }
    }

    /**
     * Room returns null on an empty table although the DAO's type is non-null.
     */
    private fun storedAccount(): XNSTAccount? {
        val account: XNSTAccount? = localSource.getAccount()
        return account
    }

    /**
     * Keeps a single stored account: another stored account is removed before this one is
     * written.
     */
    private fun storeAccount(account: XNSTAccount) {
        storedAccount()?.let {
            if (it.account != account.account) {
                localSource.delete(it)
            }
        }
        localSource.insert(account)
    }
}

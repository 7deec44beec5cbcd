/*
 * Account flows (registration, login, password reset and recovery, unregistering, logout) are
 * exposed to the UI, along with a 60-second resend countdown for SMS verification codes. Most
 * request methods create a fresh LiveData, pass a repository call and a result callback to the
 * inherited sendApi, and in the callback turn the XNSTResponse into an XNSTEvent holding Success
 * or Error. Callers must observe the returned LiveData, because its value is only set once the
 * callback runs. Both verification-code requests share one CountDownTimer, which publishes the
 * remaining seconds through countDownTime.
 */
package com.raldador.hbyxhapp.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldador.hbyxhapp.bean.entity.XNSTAccount
import com.raldador.hbyxhapp.net.XNSTResult
import com.raldador.hbyxhapp.net.request.XNSTOpenMessageRequest
import com.raldador.hbyxhapp.net.response.XNSTResponse
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class XNSTAccountViewModel @Inject constructor(private val repository: XNSTMainRepository) :
    XNSTBaseViewModel(repository) {

    /**
     * Null means no countdown is running. It starts as null and goes back to null when the timer
     * finishes.
     */
    private val _countDownTime = MutableLiveData<Int?>(null)

    /**
     * Every read calls repository.loadAccount() again rather than returning a cached object.
     */
    val accountListener
        get() = repository.loadAccount()

    val countDownTime: LiveData<Int?>
        get() = _countDownTime

    fun createAccount(
        mobilePhone: String,
        password: String,
        verificationCode: String
    ): LiveData<XNSTEvent<XNSTResult<String>>> {
        val liveData = MutableLiveData<XNSTEvent<XNSTResult<String>>>()
        // The first lambda sends the request and the second receives its response. This
        // registration callback only starts the login request after registration succeeds.
        sendApi({
            repository.createAccount(mobilePhone, password, verificationCode)
        }, { createAccountData: XNSTResponse ->
            if (createAccountData.isSuccess) {
                // Log in right after a successful registration
                sendApi({
                    repository.loginAccount(mobilePhone, password)
                }, { loginAccountData: XNSTResponse ->
                    liveData.value = if (loginAccountData.isSuccess) {
                        // On success it reports the registration response's data, not the login's.
                        // If the login fails, the whole call is reported as an Error even though
                        // the account was already created.
                        XNSTEvent(XNSTResult.Success(createAccountData.data))
                    } else {
                        XNSTEvent(XNSTResult.Error(Exception(loginAccountData.errorMsg)))
                    }
                })
            } else {
                liveData.value = XNSTEvent(XNSTResult.Error(Exception(createAccountData.errorMsg)))
            }
        })
        return liveData
    }


    fun loginAccount(
        mobilePhone: String,
        password: String
    ): LiveData<XNSTEvent<XNSTResult<String>>> {
        val liveData = MutableLiveData<XNSTEvent<XNSTResult<String>>>()
        sendApi({
            repository.loginAccount(mobilePhone, password)
        }, { loginAccountData: XNSTResponse ->
            liveData.value = if (loginAccountData.isSuccess) {
                XNSTEvent(XNSTResult.Success(loginAccountData.data))
            } else {
                XNSTEvent(XNSTResult.Error(Exception(loginAccountData.errorMsg)))
            }
        })
        return liveData
    }

    fun resetPassword(
        mobilePhone: String,
        verificationCode: String,
        password: String,
        confirmPassword: String
    ): LiveData<XNSTEvent<XNSTResult<String>>> {
        val liveData = MutableLiveData<XNSTEvent<XNSTResult<String>>>()
        sendApi({
            repository.resetPassword(mobilePhone, verificationCode, password, confirmPassword)
        }, { resetPasswordData: XNSTResponse ->
            liveData.value = if (resetPasswordData.isSuccess) {
                // This keeps the icon of the currently loaded account. If that LiveData has no
                // value yet, or the account has no icon, the account is saved with only phone and
                // password.
                val userIcon = accountListener.value?.userIcon
                if (userIcon != null) {
                    repository.saveAccount(
                        XNSTAccount(
                            mobilePhone, password, userIcon
                        )
                    )
                } else {
                    repository.saveAccount(
                        XNSTAccount(mobilePhone, password)
                    )
                }
                // The local account is updated before the Success event is emitted, so observers
                // of accountListener can see the new password first.
                XNSTEvent(XNSTResult.Success(resetPasswordData.data))
            } else {
                XNSTEvent(XNSTResult.Error(Exception(resetPasswordData.errorMsg)))
            }
        })
        return liveData
    }

    fun unregisterAccount(): LiveData<XNSTEvent<XNSTResult<String>>> {
        val liveData = MutableLiveData<XNSTEvent<XNSTResult<String>>>()
        sendApi({
            repository.deleteAccount()
        }, { unregisterAccountData: XNSTResponse ->
            liveData.value = if (unregisterAccountData.isSuccess) {
                XNSTEvent(XNSTResult.Success(unregisterAccountData.data))
            } else {
                XNSTEvent(XNSTResult.Error(Exception(unregisterAccountData.errorMsg)))
            }
        })
        return liveData
    }

    fun logoutAccount() {
        repository.logoutAccount()
    }

    fun registerVerify(
        phone: String
    ): LiveData<XNSTEvent<XNSTResult<String>>> {
        val liveData = MutableLiveData<XNSTEvent<XNSTResult<String>>>()
        sendApi({
            // This is the same request as forgetPasswordVerify and differs only in the message
            // type.
            val type = XNSTOpenMessageRequest.TYPE.REGISTER
            repository.sendOpenMsg(phone, type)
        }, { registerVerifyData: XNSTResponse ->
            liveData.value = if (registerVerifyData.isSuccess) {
                // The resend countdown starts only after the server accepted the code request. A
                // failed send leaves the user free to retry at once.
                startCountDown()
                XNSTEvent(XNSTResult.Success(registerVerifyData.data))
            } else {
                XNSTEvent(XNSTResult.Error(Exception(registerVerifyData.errorMsg)))
            }
        })
        return liveData
    }

    fun forgetPasswordVerify(
        phone: String
    ): LiveData<XNSTEvent<XNSTResult<String>>> {
        val liveData = MutableLiveData<XNSTEvent<XNSTResult<String>>>()
        sendApi({
            val type = XNSTOpenMessageRequest.TYPE.FORGET_PASSWORD
            repository.sendOpenMsg(phone, type)
        }, { forgetPasswordVerifyData: XNSTResponse ->
            liveData.value = if (forgetPasswordVerifyData.isSuccess) {
                // This uses the same timer as registerVerify, so a request from either screen
                // restarts the shared countdown.
                startCountDown()
                XNSTEvent(XNSTResult.Success(forgetPasswordVerifyData.data))
            } else {
                XNSTEvent(XNSTResult.Error(Exception(forgetPasswordVerifyData.errorMsg)))
            }
        })
        return liveData
    }

    fun forgetPassword(
        phone: String,
        verificationCode: String
    ): LiveData<XNSTEvent<XNSTResult<String>>> {
        val liveData = MutableLiveData<XNSTEvent<XNSTResult<String>>>()
        sendApi({
            repository.forgetPassword(phone, verificationCode)
        }, { forgetPasswordData: XNSTResponse ->
            liveData.value = if (forgetPasswordData.isSuccess) {
                // The success payload is read from the "data" field of the raw JSON instead of
                // from forgetPasswordData.data.
                val string = forgetPasswordData.jsonObject.optString("data")
                XNSTEvent(XNSTResult.Success(string))
            } else {
                XNSTEvent(XNSTResult.Error(Exception(forgetPasswordData.errorMsg)))
            }
        })
        return liveData
    }

    fun updatePhoto(userIcon: String) {
        // Launched in viewModelScope, so the update is cancelled if the ViewModel is cleared
        // first. If the repository returns no stored account, nothing is saved.
        viewModelScope.launch {
            repository.getAccount()?.let {
                it.userIcon = userIcon
                repository.saveAccount(it)
            }
        }
    }

    /**
     * This simply forwards to the repository. The phone may be null.
     */
    fun sendStartLog(phone: String?) {
        repository.sendStartLog(phone)
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms.
     */
    private val countDownTimer = object : CountDownTimer(COUNT_DOWN_TIME, COUNT_DOWN_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates. For example, 59400 ms left gives 59, so the UI counts
            // down through whole seconds.
            _countDownTime.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            // Resetting to null tells observers the countdown is over, so the send-code button can
            // be enabled again.
            _countDownTime.value = null
        }
    }

    fun startCountDown() {
        // 先停止计时器，然后再启动倒计时
        countDownTimer.cancel()
        countDownTimer.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it no longer writes to _countDownTime after the ViewModel is gone.
        countDownTimer.cancel()
    }

    companion object {
        /**
         * 60 seconds, in milliseconds, as CountDownTimer expects.
         */
        private const val COUNT_DOWN_TIME = 1000L * 60L
        private const val COUNT_DOWN_INTERVAL = 1000L
    }
}

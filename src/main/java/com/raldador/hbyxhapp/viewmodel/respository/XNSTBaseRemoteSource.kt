/*
 * Sends account requests through a shared request manager and turns each reply into an
 * XNSTResponse for the caller. Each suspend method builds a request object and awaits sendRequest.
 * When the transport succeeds, it reads a JSON body whose "code" field decides the outcome. A code
 * of "0" returns the server's own response unchanged, while other codes, or a body that is not
 * JSON, are replaced by a new XNSTResponse built from 0 and a message. Transport failures are
 * logged, but only sendOpenMessage rewraps them, and sendStartLog just logs its outcome and
 * returns nothing.
 */
package com.raldador.hbyxhapp.viewmodel.respository

import com.raldador.hbyxhapp.bean.entity.XNSTAccount
import com.raldador.hbyxhapp.net.XNSTRequestManager
import com.raldador.hbyxhapp.net.request.XNSTForgetPasswordRequest
import com.raldador.hbyxhapp.net.request.XNSTLoginAccountRequest
import com.raldador.hbyxhapp.net.request.XNSTOpenMessageRequest
import com.raldador.hbyxhapp.net.request.XNSTRegisterAccountRequest
import com.raldador.hbyxhapp.net.request.XNSTResetPasswordRequest
import com.raldador.hbyxhapp.net.request.XNSTSendStartLogRequest
import com.raldador.hbyxhapp.net.request.XNSTUnregisterAccountRequest
import com.raldador.hbyxhapp.net.response.XNSTResponse
import com.raldador.hbyxhapp.utils.XNSTJsonParseUtil
import com.raldador.hbyxhapp.utils.XNSTLogger

open class XNSTBaseRemoteSource {
    /**
     * Fetched from XNSTRequestManager.getInstance on first use, then reused by every call here and
     * in subclasses.
     */
    protected val requestManager: XNSTRequestManager by lazy { XNSTRequestManager.getInstance() }

    suspend fun sendOpenMessage(
        mobilePhone: String,
        type: XNSTOpenMessageRequest.TYPE
    ): XNSTResponse {
        val request = XNSTOpenMessageRequest(mobilePhone, type)
        // Declared var because the branches below may swap in a replacement response before the
        // single return.
        var response = requestManager.sendRequest(request)
        if (response.isSuccess) {
            XNSTLogger.e("sendOpenMessage onReqSuccess == ${response.data}")
            // Guards the jsonObject read, so a body that fails this check is never parsed and
            // becomes the "Error Data" response instead.
            if (XNSTJsonParseUtil.isJsonData(response.data)) {
                val jsonObj = response.jsonObject
                // The empty branch keeps the original response for code "0", data included, so the
                // caller gets exactly what sendRequest returned.
                if (jsonObj.optString("code") == "0") {
                } else if (jsonObj.optString("code") == "1") {
                    // Code "1" gets a fixed local message about too many code sends in place of
                    // whatever the server put in "message".
                    response = XNSTResponse(0, "验证码发送太多次，请稍后再试。")
                } else {
                    // Any other code value surfaces the server's own "message" text to the caller.
                    response =
                        XNSTResponse(0, jsonObj.optString("message"))
                }
            } else {
                response = XNSTResponse(0, "Error Data")
            }
        } else {
            XNSTLogger.e("sendOpenMessage onReqFailed == ${response.errorMsg}")
            // Unlike the other methods, a transport failure here is rewrapped with 0 and the
            // manager's errorMsg instead of being returned as is.
            response = XNSTResponse(0, response.errorMsg)
        }
        return response
    }

    /**
     * Registration follows the same flow, with code "5004" mapped to a fixed local message saying
     * the phone number already exists.
     */
    suspend fun createAccount(
        mobilePhone: String,
        password: String,
        verificationCode: String
    ): XNSTResponse {
        val request = XNSTRegisterAccountRequest(mobilePhone, password, verificationCode)
        var response = requestManager.sendRequest(request)
        if (response.isSuccess) {
            XNSTLogger.e("createAccount onReqSuccess == ${response.data}")
            if (XNSTJsonParseUtil.isJsonData(response.data)) {
                val jsonObj = response.jsonObject
                if (jsonObj.optString("code") == "0") {
                } else if (jsonObj.optString("code") == "5004") {
                    response = XNSTResponse(0, "手机号已存在，请直接登录")
                } else {
                    response =
                        XNSTResponse(0, jsonObj.optString("message"))
                }
            } else {
                response = XNSTResponse(0, "Error Data")
            }
        } else {
            // A transport failure is only logged, and the manager's response goes back to the
            // caller unchanged.
            XNSTLogger.e("createAccount onReqFailed == ${response.errorMsg}")
        }
        return response
    }

    /**
     * Login has no special codes: anything but "0" becomes a response carrying the server's
     * "message".
     */
    suspend fun loginAccount(mobilePhone: String, password: String): XNSTResponse {
        val request = XNSTLoginAccountRequest(mobilePhone, password)
        var response = requestManager.sendRequest(request)
        if (response.isSuccess) {
            XNSTLogger.e("loginAccount onReqSuccess == ${response.data}")
            if (XNSTJsonParseUtil.isJsonData(response.data)) {
                val jsonObj = response.jsonObject
                if (jsonObj.optString("code") == "0") {
                } else {
                    response =
                        XNSTResponse(0, jsonObj.optString("message"))
                }
            } else {
                response = XNSTResponse(0, "Error Data")
            }
        } else {
            XNSTLogger.e("loginAccount onReqFailed == ${response.errorMsg}")
        }
        return response
    }

    /**
     * Same shape as loginAccount, sending the phone number together with the verification code.
     */
    suspend fun forgetPassword(
        mobilePhone: String,
        verificationCode: String
    ): XNSTResponse {
        val request = XNSTForgetPasswordRequest(mobilePhone, verificationCode)
        var response = requestManager.sendRequest(request)
        if (response.isSuccess) {
            XNSTLogger.e("forgetPassword onReqSuccess == ${response.data}")
            if (XNSTJsonParseUtil.isJsonData(response.data)) {
                val jsonObj = response.jsonObject
                if (jsonObj.optString("code") == "0") {
                } else {
                    response =
                        XNSTResponse(0, jsonObj.optString("message"))
                }
            } else {
                response = XNSTResponse(0, "Error Data")
            }
        } else {
            XNSTLogger.e("forgetPassword onReqFailed == ${response.errorMsg}")
        }
        return response
    }

    /**
     * Both password fields go into the request as given, and no comparison between password and
     * confirmPassword happens here.
     */
    suspend fun resetPassword(
        mobilePhone: String,
        verificationCode: String,
        password: String, confirmPassword: String
    ): XNSTResponse {
        val request =
            XNSTResetPasswordRequest(mobilePhone, verificationCode, password, confirmPassword)
        var response = requestManager.sendRequest(request)
        if (response.isSuccess) {
            XNSTLogger.e("resetPassword onReqSuccess == ${response.data}")
            if (XNSTJsonParseUtil.isJsonData(response.data)) {
                val jsonObj = response.jsonObject
                if (jsonObj.optString("code") == "0") {
                } else {
                    response =
                        XNSTResponse(0, jsonObj.optString("message"))
                }
            } else {
                response = XNSTResponse(0, "Error Data")
            }
        } else {
            XNSTLogger.e("resetPassword onReqFailed == ${response.errorMsg}")
        }
        return response
    }

    suspend fun unregisterAccount(account: XNSTAccount): XNSTResponse {
        // Takes the credentials from the stored account's account and password fields instead of
        // separate arguments.
        val request = XNSTUnregisterAccountRequest(account.account, account.password)
        var response = requestManager.sendRequest(request)
        if (response.isSuccess) {
            XNSTLogger.e("unregisterAccount onReqSuccess == ${response.data}")
            if (XNSTJsonParseUtil.isJsonData(response.data)) {
                val jsonObj = response.jsonObject
                if (jsonObj.optString("code") == "0") {
                } else {
                    response =
                        XNSTResponse(0, jsonObj.optString("message"))
                }
            } else {
                response = XNSTResponse(0, "Error Data")
            }
        } else {
            XNSTLogger.e("unregisterAccount onReqFailed == ${response.errorMsg}")
        }
        return response
    }

    /**
     * The outcome is only logged and nothing is returned, so callers cannot tell whether the
     * request succeeded.
     */
    suspend fun sendStartLog(phone: String) {
        val request = XNSTSendStartLogRequest(phone)
        val response = requestManager.sendRequest(request)
        if (response.isSuccess) {
            XNSTLogger.e("sendStartLog onReqSuccess == ${response.data}")

        } else {
            XNSTLogger.e("sendStartLog onReqFailed == ${response.errorMsg}")
        }
    }

}

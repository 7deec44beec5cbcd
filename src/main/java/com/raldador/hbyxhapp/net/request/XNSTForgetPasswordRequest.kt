package com.raldador.hbyxhapp.net.request

/**
 * 忘记密码：checks the SMS code; the reply's data is the token used for the reset.
 */
class XNSTForgetPasswordRequest(mobilePhone: String, verificationCode: String) :
    XNSTBaseRequest(
        "/api/account/forget",
        mapOf("mobilePhone" to mobilePhone, "verificationCode" to verificationCode)
    )

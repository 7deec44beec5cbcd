package com.raldador.hbyxhapp.net.request

/**
 * 注册账号。
 */
class XNSTRegisterAccountRequest(mobilePhone: String, password: String, verificationCode: String) :
    XNSTBaseRequest(
        "/api/account/register",
        mapOf(
            "mobilePhone" to mobilePhone,
            "password" to password,
            "verificationCode" to verificationCode
        )
    )

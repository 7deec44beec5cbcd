package com.raldador.hbyxhapp.net.request

/**
 * 登录。
 */
class XNSTLoginAccountRequest(mobilePhone: String, password: String) :
    XNSTBaseRequest(
        "/api/account/login",
        mapOf("mobilePhone" to mobilePhone, "password" to password)
    )

package com.raldador.hbyxhapp.net.request

/**
 * 注销账号。
 */
class XNSTUnregisterAccountRequest(account: String, password: String) :
    XNSTBaseRequest(
        "/api/account/unregister",
        mapOf("account" to account, "password" to password)
    )

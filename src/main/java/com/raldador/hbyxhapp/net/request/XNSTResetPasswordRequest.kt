package com.raldador.hbyxhapp.net.request

/**
 * 重置密码。
 */
class XNSTResetPasswordRequest(
    mobilePhone: String,
    verificationCode: String,
    password: String,
    confirmPassword: String
) : XNSTBaseRequest(
    "/api/account/reset",
    mapOf(
        "mobilePhone" to mobilePhone,
        "verificationCode" to verificationCode,
        "password" to password,
        "confirmPassword" to confirmPassword
    )
)

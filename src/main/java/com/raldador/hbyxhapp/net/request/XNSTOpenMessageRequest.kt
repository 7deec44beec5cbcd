package com.raldador.hbyxhapp.net.request

/**
 * 发送短信验证码。
 */
class XNSTOpenMessageRequest(mobilePhone: String, type: XNSTOpenMessageRequest.TYPE) :
    XNSTBaseRequest(
        "/api/sms/send",
        mapOf("mobilePhone" to mobilePhone, "type" to type.name)
    ) {

    /**
     * What the code is for; sent as its name.
     */
    enum class TYPE {
        REGISTER,
        FORGET_PASSWORD
    }
}

package com.raldador.hbyxhapp.net.request

/**
 * 启动日志；phone is "" when nobody is logged in.
 */
class XNSTSendStartLogRequest(phone: String) :
    XNSTBaseRequest("/api/log/start", mapOf("phone" to phone))

package com.raldador.hbyxhapp.net.response

import org.json.JSONObject

/**
 * 请求的应答。code 200 means the server answered, and data holds the reply body; any other code
 * means the request failed, with errorMsg saying why.
 */
class XNSTResponse(val code: Int, val errorMsg: String?, val data: String = "") {

    val isSuccess: Boolean
        get() = code == 200

    /**
     * data parsed as a JSON object; empty when data is not one.
     */
    val jsonObject: JSONObject by lazy {
        try {
            JSONObject(data)
        } catch (e: Exception) {
            JSONObject()
        }
    }
}

/*
 * Fetches news, quotes and exchange rates: each public method first gets the reply from
 * replyObject, then reads its "data" field into the response type inside a try. A missing or
 * wrongly typed field throws there and is logged, so a call yields either the whole list or map or
 * a failed response with null content, never a partial one.
 */
package com.raldador.hbyxhapp.viewmodel.respository

import com.raldador.hbyxhapp.bean.entity.XNSTNewBean
import com.raldador.hbyxhapp.bean.entity.XNSTQuoteBean
import com.raldador.hbyxhapp.net.request.XNSTBaseRequest
import com.raldador.hbyxhapp.net.response.XNSTResponse
import com.raldador.hbyxhapp.net.response.xnst.XNSTNewListResponse
import com.raldador.hbyxhapp.net.response.xnst.XNSTQuoteResponse
import com.raldador.hbyxhapp.net.response.xnst.XNSTRateResponse
import com.raldador.hbyxhapp.utils.XNSTJsonParseUtil
import com.raldador.hbyxhapp.utils.XNSTLogger
import org.json.JSONObject

/**
 * 资讯、行情、汇率。A failed request or a reply that cannot be read gives isSuccess false.
 */
class XNSTMainRemoteSource : XNSTBaseRemoteSource() {

    suspend fun getNewList(): XNSTNewListResponse {
        // A rejected reply returns at once, before any parsing.
        val reply = replyObject(XNSTBaseRequest("/api/news/list"), "getNewList")
            ?: return XNSTNewListResponse(false, null)
        return try {
            // Throws when "data" is missing or not an array; the catch below turns that into a
            // failed response.
            val array = reply.getJSONArray("data")
            val list = mutableListOf<XNSTNewBean>()
            for (i in 0 until array.length()) {
                // Every element must be an object. Missing fields stay null rather than becoming
                // "".
                val item = array.getJSONObject(i)
                list.add(
                    XNSTNewBean(
                        item.stringOrNull("id"),
                        item.stringOrNull("title"),
                        item.stringOrNull("content"),
                        item.stringOrNull("number")
                    )
                )
            }
            // An empty "data" array still counts as success, with an empty list.
            XNSTNewListResponse(true, list)
        } catch (e: Exception) {
            XNSTLogger.e("getNewList parse failed: $e")
            XNSTNewListResponse(false, null)
        }
    }

    suspend fun getQuoteInfo(): XNSTQuoteResponse {
        val reply = replyObject(XNSTBaseRequest("/api/quote/list"), "getQuoteInfo")
            ?: return XNSTQuoteResponse(false, null)
        return try {
            val data = reply.getJSONObject("data")
            val map = HashMap<String, XNSTQuoteBean>()
            // One quote per key of "data", keyed by that key.
            for (key in data.keys()) {
                val item = data.getJSONObject(key)
                // A missing symbol falls back to the key, e.g. key "AU" with no "symbol" gives
                // symbol "AU". The third field is always "".
                map[key] = XNSTQuoteBean(
                    item.stringOrNull("name") ?: "",
                    item.stringOrNull("symbol") ?: key,
                    "",
                    item.stringOrNull("price") ?: "",
                    item.stringOrNull("change") ?: ""
                )
            }
            XNSTQuoteResponse(true, map)
        } catch (e: Exception) {
            XNSTLogger.e("getQuoteInfo parse failed: $e")
            XNSTQuoteResponse(false, null)
        }
    }

    suspend fun getRate(currencyCode: String?): XNSTRateResponse {
        // A null currency code is sent as an empty parameter rather than left out.
        val request = XNSTBaseRequest("/api/rate", mapOf("currencyCode" to (currencyCode ?: "")))
        val reply = replyObject(request, "getRate") ?: return XNSTRateResponse(false, null)
        return try {
            val data = reply.getJSONObject("data")
            val rates = HashMap<String, Double>()
            for (key in data.keys()) {
                // getDouble accepts a number or a numeric string such as "7.1", but one
                // non-numeric value fails the whole map.
                rates[key] = data.getDouble(key)
            }
            XNSTRateResponse(true, rates)
        } catch (e: Exception) {
            XNSTLogger.e("getRate parse failed: $e")
            XNSTRateResponse(false, null)
        }
    }

    /**
     * The reply as a JSON object when the request succeeded and the server answered code 0,
     * otherwise null.
     */
    private suspend fun replyObject(request: XNSTBaseRequest, name: String): JSONObject? {
        val response: XNSTResponse = requestManager.sendRequest(request)
        if (!response.isSuccess) {
            XNSTLogger.e("$name onReqFailed == ${response.errorMsg}")
            return null
        }
        if (!XNSTJsonParseUtil.isJsonData(response.data)) {
            XNSTLogger.e("$name Error Data == ${response.data}")
            return null
        }
        val reply = response.jsonObject
        // optString gives "" for a missing code, so such a reply is rejected. A numeric 0 becomes
        // "0" and passes.
        if (reply.optString("code") != "0") {
            XNSTLogger.e("$name server error == ${reply.optString("message")}")
            return null
        }
        return reply
    }

    /**
     * The value as text; null when the key is missing or JSON null.
     */
    private fun JSONObject.stringOrNull(key: String): String? {
        // isNull covers both a missing key and JSON null. Other values become text, e.g. 12 gives
        // "12".
        return if (isNull(key)) null else optString(key)
    }
}

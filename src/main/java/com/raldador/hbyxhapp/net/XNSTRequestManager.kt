/*
 * Sends an XNSTBaseRequest as a form-encoded POST on the IO dispatcher and turns the reply into an
 * XNSTResponse. getInstance hands out one shared instance. serverUrl supplies the base address.
 * sendRequest appends request.path to that address and writes the params as the body. Status 200
 * becomes code 200 with the body text; any other status, or any exception, becomes code 0 with a
 * message for the user.
 */
package com.raldador.hbyxhapp.net

import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTAppMain
import com.raldador.hbyxhapp.net.request.XNSTBaseRequest
import com.raldador.hbyxhapp.net.response.XNSTResponse
import com.raldador.hbyxhapp.utils.XNSTLogger
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends each request to the server as a form POST. Never throws: a failure comes back as
 * XNSTResponse(0, message).
 */
class XNSTRequestManager private constructor() {

    companion object {
        /**
         * Both timeouts are in milliseconds, so connecting and each read give up after 5 seconds.
         * A timeout lands in the catch block as a network failure.
         */
        private const val CONNECT_TIMEOUT = 5_000
        private const val READ_TIMEOUT = 5_000

        @Volatile
        private var instance: XNSTRequestManager? = null

        @JvmStatic
        fun getInstance(): XNSTRequestManager {
            return instance ?: synchronized(this) {
                instance ?: XNSTRequestManager().also { instance = it }
            }
        }
    }

    private var configuredServerUrl: String? = null

    /**
     * Base URL of the server, e.g. "http://localhost:8080". Read once from the string resource
     * xnst_server_url unless it was set first.
     */
    var serverUrl: String
        get() {
            // The first read caches the resource string in configuredServerUrl, so later reads
            // skip the resource lookup.
            return configuredServerUrl
                ?: XNSTAppMain.getAppMain().getString(R.string.xnst_server_url)
                    .also { configuredServerUrl = it }
        }
        set(value) {
            configuredServerUrl = value
        }

    suspend fun sendRequest(request: XNSTBaseRequest): XNSTResponse {
        // The blocking connection runs on Dispatchers.IO; the caller suspends until the response
        // is built.
        return withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                val url = URL(serverUrl.trimEnd('/') + request.path)
                connection = (url.openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    connectTimeout = CONNECT_TIMEOUT
                    readTimeout = READ_TIMEOUT
                    doOutput = true
                    useCaches = false
                    setRequestProperty(
                        "Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8"
                    )
                    setRequestProperty("Accept", "application/json")
                }
                // Keys and values are URL-encoded as UTF-8 and the pairs are joined with "&", e.g.
                // phone "a b" gives "phone=a+b". Empty params give an empty body.
                val body = request.params.entries.joinToString("&") {
                    URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
                }
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                val status = connection.responseCode
                // Only exactly 200 counts as success; other 2xx codes such as 201 take the error
                // branch.
                if (status == HttpURLConnection.HTTP_OK) {
                    val text = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    XNSTResponse(200, null, text)
                } else {
                    XNSTLogger.e("sendRequest ${request.path} failed: HTTP $status")
                    XNSTResponse(0, "服务器异常($status)，请稍后再试")
                }
            } catch (e: Exception) {
                XNSTLogger.e("sendRequest ${request.path} failed: $e")
                // The exception text is only logged; the user sees this fixed message.
                XNSTResponse(0, "网络连接失败，请检查网络后重试")
            } finally {
                // The finally block runs on every path, including after an exception, whenever a
                // connection was opened.
                connection?.disconnect()
            }
        }
    }
}

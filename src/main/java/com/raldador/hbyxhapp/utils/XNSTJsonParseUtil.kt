/*
 * Tells whether a string parses as a JSON object or a JSON array, using the org.json parsers as
 * the check.
 */
package com.raldador.hbyxhapp.utils

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON 判断。
 */
object XNSTJsonParseUtil {

    /**
     * True when data is a JSON object or a JSON array.
     */
    fun isJsonData(data: String?): Boolean {
        val text = data?.trim()
        if (text.isNullOrEmpty()) return false
        return try {
            // Only the first character picks the parser, so "  [1] " gives true while "123" gives
            // false. A parse failure such as "{a" is caught and also gives false.
            when {
                text.startsWith("{") -> {
                    JSONObject(text)
                    true
                }
                text.startsWith("[") -> {
                    JSONArray(text)
                    true
                }
                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }
}

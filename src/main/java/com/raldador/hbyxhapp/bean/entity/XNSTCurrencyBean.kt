/*
 * Currency record that can be serialized. Only the constructor fields take part in data-class
 * equals, hashCode and copy. rate, price, rateCurrencyCode and isSelected are mutable state held
 * outside that equality.
 */
package com.raldador.hbyxhapp.bean.entity

import java.io.Serializable

data class XNSTCurrencyBean(
    val name: String,
    val code: String,
    val flagImage: String = "",
    val pinyin: String,
) : Serializable {
    var rate: Double? = 0.0

    var rateCurrencyCode = ""

    var price: Double? = 0.0

    var isSelected = false

    /**
     * The copy constructor takes only the four constructor fields, so rate, price,
     * rateCurrencyCode and isSelected go back to their defaults.
     */
    constructor(bean: XNSTCurrencyBean) : this(bean.name, bean.code, bean.flagImage, bean.pinyin)

    companion object {
        // This is a single string, so callers must split it on ", " to get the six codes.
        const val BASE_ON_COMMON_CURRENCY = "CNY, USD, EUR, GBP, JPY, HKD"

        const val COMMON_CURRENCY_MAX_LIMIT = 30
        const val COMMON_CURRENCY_MIN_LIMIT = 1

        const val DEFAULT_CURRENCY = "CNY"

        const val NATION_PASS = "pass"
        const val NATION_EU = "EUR"

        // 返回币种对应的国家名，NATION_PASS 表示跳过，其余币种返回 null
        // add other region here
        fun isMultiCurrency(nation: String): String? {
            // Returns a country name, NATION_PASS, or null. For example, "AUD" gives a name, "NOK"
            // gives "pass", and "EUR" gives null because it is not listed.
            return when(nation) {
                "ANG" -> NATION_PASS
                "AUD" -> "Commonwealth of Australia"
                "CHF" -> "Swiss Confederation"
                "DKK" -> "Kingdom of Denmark"
                "NOK" -> NATION_PASS
                "NZD" -> "New Zealand"
                "DZD" -> "People's Democratic Republic of Algeria"
                "EGP" -> NATION_PASS
                "XAF" -> NATION_PASS
                "XOF" -> NATION_PASS
                "XPF" -> NATION_PASS
                "XCD" -> NATION_PASS
                "USD" -> "United States of America"
                "GBP" -> "United Kingdom of Great Britain and Northern Ireland"
                else -> null
            }
        }
    }
}

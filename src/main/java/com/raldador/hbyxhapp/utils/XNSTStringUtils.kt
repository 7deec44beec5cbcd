package com.raldador.hbyxhapp.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 文字处理。
 */
object XNSTStringUtils {

    /**
     * True when msg has something to show (not null and not blank).
     */
    fun filterMessage(msg: String?): Boolean {
        return !msg.isNullOrBlank()
    }

    /**
     * Masks digits 4-7 of an 11-digit phone, e.g. "13812345678" -> "138****5678". Anything else is
     * returned unchanged.
     */
    fun changePhone(phone: String): String {
        if (phone.length != 11 || !phone.all { it in '0'..'9' }) return phone
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * Plain decimal without trailing zeros, e.g. 12.50 -> "12.5", 3.0 -> "3"; null -> "0".
     */
    fun doubleToShowString(value: Double?): String {
        if (value == null) return "0"
        if (value.isNaN() || value.isInfinite()) return value.toString()
        return plainString(BigDecimal.valueOf(value))
    }

    /**
     * Rounded to 2 decimals (half up) without trailing zeros, e.g. 3.14159 -> "3.14",
     * 2.005 -> "2.01", 4.0 -> "4"; null -> "0".
     */
    fun doubleToShowSimplifyString(value: Double?): String {
        if (value == null) return "0"
        if (value.isNaN() || value.isInfinite()) return value.toString()
        return plainString(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP))
    }

    private fun plainString(value: BigDecimal): String {
        if (value.signum() == 0) return "0"
        return value.stripTrailingZeros().toPlainString()
    }
}

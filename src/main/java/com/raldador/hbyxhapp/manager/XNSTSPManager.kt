package com.raldador.hbyxhapp.manager

import android.content.Context
import android.content.SharedPreferences
import com.raldador.hbyxhapp.XNSTAppMain

/**
 * App 设置 (preferences file "xnst_sp"). The preferences are looked up on every call, so a new
 * application instance is always the one written to.
 */
class XNSTSPManager private constructor() {

    companion object {
        private const val SP_NAME = "xnst_sp"

        private val spManager: XNSTSPManager by lazy { XNSTSPManager() }

        @JvmStatic
        fun getInstance(): XNSTSPManager = spManager
    }

    private val preferences: SharedPreferences
        get() = XNSTAppMain.getAppMain().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, def: Boolean): Boolean {
        return preferences.getBoolean(key, def)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getString(key: String, def: String): String {
        return preferences.getString(key, def) ?: def
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}

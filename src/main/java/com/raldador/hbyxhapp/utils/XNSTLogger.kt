/*
 * Thin wrappers over android.util.Log. All four use the one tag "XNST", so logcat can filter the
 * app's output by it.
 */
package com.raldador.hbyxhapp.utils

import android.util.Log

/**
 * App 日志，all under one tag.
 */
object XNSTLogger {
    private const val TAG = "XNST"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(msg: String, tr: Throwable) {
        Log.e(TAG, msg, tr)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}

/*
 * Holds the app's Application object, which saves itself in a static field during onCreate and
 * then gives each non-default process its own WebView data directory. getAppMain must not be
 * called before onCreate has run, because the lateinit field is still unset until then.
 * getResources forces a font scale of 1 so that the system font size setting does not change the
 * layout. The remaining helpers are independent: one reads a system property through the getprop
 * command, one checks READ_PHONE_STATE, and one returns a shared Gson.
 */
package com.raldador.hbyxhapp

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Process
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.HiltAndroidApp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

@HiltAndroidApp(Application::class)
class XNSTAppMain : Hilt_XNSTAppMain() {
    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: XNSTAppMain

        fun getAppMain(): XNSTAppMain {
            return instance
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initWebViewDataDirectory()
    }

    fun getSystemProperty(propName: String?): String? {
        var bufReader: BufferedReader? = null
        return try {
            // Starts a getprop child process, and only the first line of its output is returned.
            val process = Runtime.getRuntime().exec("getprop $propName")
            bufReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            val value: String = bufReader.readLine()
            bufReader.close()
            value
        } catch (ioe: IOException) {
            // An I/O failure gives null, and the finally block still closes the reader even though
            // the success path already closed it.
            null
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close()
                } catch (ignore: IOException) {
                }
            }
        }
    }

    fun hasReadPhone(): Boolean {
        return try {
            // Any exception during the check is reported as not granted.
            packageManager.checkPermission(Manifest.permission.READ_PHONE_STATE, packageName) == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            false
        }
    }

    private val gson: Gson = GsonBuilder().create()

    fun getGson(): Gson {
        return gson
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        res?.run {
            // On Android N and later this returns the resources of a new configuration context
            // with fontScale 1. On older versions it changes the shared Resources in place. For
            // example, a user scale of 1.3 gives text at 1.0.
            if (configuration.fontScale != 1f) {//非默认值
                val newConfig = Configuration()
                newConfig.fontScale = 1f
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    return createConfigurationContext(newConfig).resources
                else
                    updateConfiguration(newConfig, res.displayMetrics)
            }
        }
        return res
    }


    private fun getProcessName(context: Context?): String? {
        try {
            context?.let {
                val pid = Process.myPid()
                val activityManager = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Looks for the running process whose pid matches this one. The method returns
                // null for a null context, when no entry matches, or when an exception occurs.
                for (process in activityManager.runningAppProcesses) {
                    if (process.pid == pid) {
                        return process.processName
                    }
                }
            } ?: run {
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 默认情况下，Android系统对于所有App不开启webView多进程，而多进程共享同个目录又会引发crash，
    // 所以如果不对不同进程做特殊处理的话，就会Using WebView from more than one pr...引发crash。
    // 通过WebView的setDataDirectorySuffix方法来为不同进程的WebView设置不同的目录。
    private fun initWebViewDataDirectory() {
        // 9.0以后才可以使用WebView的setDataDirectorySuffix方法，否则会引发crash（NoSuchMethod）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // setDataDirectorySuffix only works before WebView is first used in the process, which
            // is why this runs from onCreate. Any exception it throws is caught here.
            try {
                val processName = getProcessName(this)
                // 如果不是默认进程的话
                if (processName != null && packageName != processName) {
                    // A secondary process such as "<package>:remote" gets its own suffix, while
                    // the default process, whose name equals the package name, keeps the shared
                    // directory.
                    WebView.setDataDirectorySuffix(processName)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}

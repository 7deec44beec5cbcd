/*
 * Opens the app's activities: the main screen, a web page, and the guide activity at a chosen
 * start page. Every public method builds an explicit Intent and hands it to start, which adds
 * FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity. The forget-password and
 * account-settings helpers are intentGuideActivity with a fixed DIRECTION.
 */
package com.raldador.hbyxhapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.raldador.hbyxhapp.net.XNSTRequestManager
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import com.raldador.hbyxhapp.ui.activity.XNSTWebActivity

/**
 * 页面跳转工具
 */
object XNSTIntentUtil {

    /**
     * 打开主页面
     */
    fun intentMainActivity(context: Context) {
        start(context, Intent(context, XNSTMainActivity::class.java))
    }

    /**
     * 打开网页：id 为服务器页面 id（如 603043 服务协议、603044 隐私政策、资讯 id）
     */
    fun intentWebActivity(context: Context, id: String, title: String) {
        val intent = Intent(context, XNSTWebActivity::class.java)
        // The url is serverUrl, then /page/, then id, so for id "abc" it ends in /page/abc. The
        // receiving activity must read the same "url" and "title" keys.
        intent.putExtra("url", XNSTRequestManager.getInstance().serverUrl + "/page/" + id)
        intent.putExtra("title", title)
        start(context, intent)
    }

    /**
     * 打开忘记密码页面
     */
    fun intentForgetPasswordActivity(activity: Activity) {
        intentGuideActivity(activity, XNSTGuideActivity.DIRECTION.FORGET_PASSWORD)
    }

    /**
     * 打开账号设置页面
     */
    fun intentSettingAccountActivity(context: Context) {
        intentGuideActivity(context, XNSTGuideActivity.DIRECTION.SETTING_ACCOUNT)
    }

    /**
     * 打开账号页面，direction 决定起始页（默认登录）
     */
    fun intentGuideActivity(
        context: Context,
        direction: XNSTGuideActivity.DIRECTION = XNSTGuideActivity.DIRECTION.LOGIN
    ) {
        val intent = Intent(context, XNSTGuideActivity::class.java)
        // The direction travels as the enum constant's name, so renaming a DIRECTION constant
        // changes the string the guide activity receives.
        intent.putExtra(XNSTGuideActivity.EXTRA_DIRECTION, direction.name)
        start(context, intent)
    }

    private fun start(context: Context, intent: Intent) {
        // Starting an activity from a non-activity context needs a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // With an Activity context, no flag is added and the new screen joins the caller's task.
        context.startActivity(intent)
    }
}

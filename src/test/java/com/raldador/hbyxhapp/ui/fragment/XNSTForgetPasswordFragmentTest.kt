/*
 * Runs the whole forgot-password flow against a test server started for each test and stopped
 * after it. A seeded account requests an SMS code, and the code the server recorded is typed in.
 * The reset screen then sets a new password, and the success dialog's OK finishes the reset
 * activity and logs the main screen out. The login screen that opens is used with the new
 * password, and its activity finishing shows the login succeeded.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import android.widget.TextView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.latestDialog
import com.raldador.hbyxhapp.XNSTTestSupport.logIn
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.startServer
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.type
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.XNSTTestSupport.withText
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Forget password → SMS code → code check → reset → dialog → logout → login screen; the new password logs in. */
@RunWith(RobolectricTestRunner::class)
class XNSTForgetPasswordFragmentTest {

    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theResetPasswordLogsIn() {
        server.addAccount("13800002222", "password1")
        val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get().window.decorView
        main.tap("我的")
        main.tap("登录/注册")
        nextActivity().window.decorView.tap("忘记密码？")
        val forget = nextActivity() as XNSTGuideActivity
        val root = forget.window.decorView
        root.type(R.id.edit_phone, "13800002222")
        root.tap("获取验证码")
        // The code is known only once the server has recorded it, so the test polls before typing
        // it.
        waitUntil(what = "SMS code") { server.smsCode("13800002222", "FORGET_PASSWORD") != null }
        root.type(R.id.edit_verification, server.smsCode("13800002222", "FORGET_PASSWORD"))
        root.tap("下一步")
        waitUntil(what = "reset screen") { forget.currentFragment() is XNSTResetPasswordFragment }

        root.type(R.id.edit_new_password, "password9")
        root.type(R.id.edit_new_password_again, "password9")
        root.tap("完成")
        waitUntil(what = "dialog") { latestDialog() != null }
        // The main screen shows the account as logged in before OK is pressed.
        waitUntil(what = "stored with the new password") { main.withText("HI,138****2222") != null }
        val dialog = latestDialog()!!
        assertEquals("密码重置成功", dialog.findViewById<TextView>(R.id.tv_dialog_title)!!.text.toString())
        dialog.findViewById<View>(R.id.btn_dialog_ok)!!.performClick()
        // OK finishes the reset activity at once, before the logout shows on the main screen.
        assertTrue(forget.isFinishing)
        waitUntil(what = "logged out") { main.withText("登录/注册") != null }

        val login = nextActivity() as XNSTGuideActivity
        assertTrue(login.currentFragment() is XNSTLoginFragment)
        login.logIn("13800002222", "password9")
        waitUntil(what = "main screen") { login.isFinishing }
        assertTrue(nextActivity() is XNSTMainActivity)
    }
}

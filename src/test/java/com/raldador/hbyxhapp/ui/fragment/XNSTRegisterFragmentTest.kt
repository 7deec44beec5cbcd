/*
 * Runs registration against the local server. From the login screen it opens "去注册", types a phone,
 * and requests a code; the button must then show a countdown and be disabled. The SMS code comes
 * from the server for that phone and the REGISTER purpose, and with a password and the agreement
 * box checked, "注册" finishes the guide. The account must then exist on the server, and the user
 * centre must greet the masked phone, which shows the new user is logged in.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.widget.CheckBox
import android.widget.TextView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.openLogin
import com.raldador.hbyxhapp.XNSTTestSupport.startServer
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.type
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.XNSTTestSupport.withText
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Captcha → SMS code with the countdown → register → automatic login → main screen. */
@RunWith(RobolectricTestRunner::class)
class XNSTRegisterFragmentTest {

    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun aNewPhoneRegistersAndIsGreetedInTheUserCentre() {
        val guide = openLogin()
        val root = guide.window.decorView
        root.tap("去注册")
        assertTrue(guide.currentFragment() is XNSTRegisterFragment)
        root.type(R.id.edit_register_phone, "13812345678")
        root.tap("获取验证码")
        val button = root.findViewById<TextView>(R.id.btn_register_verification)!!
        // The countdown text is digits, a space and "s", for example "59 s".
        waitUntil(what = "countdown") { button.text.matches(Regex("\\d+ s")) }
        assertFalse(button.isEnabled)

        // The server returns the code it issued for this phone and purpose, so the test needs no
        // real SMS.
        root.type(R.id.edit_register_verification, server.smsCode("13812345678", "REGISTER"))
        root.type(R.id.edit_register_password, "password1")
        // The agreement box is set directly instead of tapped.
        root.findViewById<CheckBox>(R.id.check_approve)!!.isChecked = true
        root.tap("注册")
        waitUntil(what = "main screen") { guide.isFinishing }
        assertTrue(server.hasAccount("13812345678"))
        val main = nextActivity() as XNSTMainActivity
        main.window.decorView.tap("我的")
        // 13812345678 is shown as 138****5678.
        waitUntil(what = "greeting") { main.window.decorView.withText("HI,138****5678") != null }
    }
}

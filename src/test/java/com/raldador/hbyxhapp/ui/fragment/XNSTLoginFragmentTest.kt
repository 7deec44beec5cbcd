/*
 * Runs login against the local server: a wrong password, the right password, logout, and login
 * again. The server starts when the test instance is built and stops in @After. A refused password
 * leaves the guide activity open and shows the server's toast; the right one finishes it and opens
 * the main screen, where the user centre greets the masked phone. Logging out from settings needs
 * a dialog confirmation, after which the user centre shows "登录/注册" and the next activity is the
 * guide on its login fragment.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.latestDialog
import com.raldador.hbyxhapp.XNSTTestSupport.logIn
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.openLogin
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.startServer
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.XNSTTestSupport.withText
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Login with the server; a wrong password shows the server's message; logout, then login again. */
@RunWith(RobolectricTestRunner::class)
class XNSTLoginFragmentTest {

    /**
     * A field initializer, so every test instance has a running server before its body starts.
     */
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun wrongPasswordIsRefusedAndAfterLogoutThePasswordLogsInAgain() {
        server.addAccount("13800001111", "password1")
        val guide = openLogin()
        guide.logIn("13800001111", "password2")
        waitUntil(what = "toast") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        // The guide stays open after a refused login, so a second attempt can be made on the same
        // screen.
        assertFalse(guide.isFinishing)
        guide.logIn("13800001111", "password1")
        waitUntil(what = "main screen") { guide.isFinishing }

        val root = nextActivity().window.decorView
        root.tap("我的")
        // The greeting masks the middle four digits: 13800001111 becomes 138****1111.
        waitUntil(what = "greeting") { root.withText("HI,138****1111") != null }
        root.tap("设置")
        val settings = nextActivity()
        settings.window.decorView.tap("退出登录")
        // Logout only proceeds once the dialog's OK button is pressed.
        latestDialog()!!.findViewById<View>(R.id.btn_dialog_ok)!!.performClick()
        settle()
        assertTrue(settings.isFinishing)
        waitUntil(what = "logged out") { root.withText("登录/注册") != null }

        // The activity opened after logout must be the guide showing the login fragment, and the
        // same password must work there again.
        val login = nextActivity() as XNSTGuideActivity
        assertTrue(login.currentFragment() is XNSTLoginFragment)
        login.logIn("13800001111", "password1")
        waitUntil(what = "main screen") { login.isFinishing }
        assertTrue(nextActivity() is XNSTMainActivity)
    }
}

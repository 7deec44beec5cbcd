/*
 * Logs in with an account added to the local server, opens settings from the user centre, and
 * checks that the masked phone is shown. "注销账号" asks for confirmation; after OK, a second dialog
 * titled "注销成功" appears, the server no longer has the account, and the user centre shows "登录/注册".
 * OK on that second dialog closes settings and opens the guide on its login fragment, so the two
 * dialogs must be answered in this order.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import android.widget.TextView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.latestDialog
import com.raldador.hbyxhapp.XNSTTestSupport.logIn
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.openLogin
import com.raldador.hbyxhapp.XNSTTestSupport.startServer
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.XNSTTestSupport.withText
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings show the masked phone; unregister (confirmed) removes the account on the server and in the app. */
@RunWith(RobolectricTestRunner::class)
class XNSTSettingAccountFragmentTest {

    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun unregisterRemovesTheAccountOnTheServerAndInTheApp() {
        server.addAccount("13800003333", "password1")
        val guide = openLogin()
        guide.logIn("13800003333", "password1")
        waitUntil(what = "main screen") { guide.isFinishing }
        val root = nextActivity().window.decorView
        root.tap("我的")
        // The greeting confirms the login finished before settings are opened.
        waitUntil(what = "greeting") { root.withText("HI,138****3333") != null }
        root.tap("设置")

        val settings = nextActivity()
        val settingsRoot = settings.window.decorView
        // Settings show the phone masked like the greeting, without the "HI," prefix.
        waitUntil(what = "masked phone") { settingsRoot.withText("138****3333") != null }
        settingsRoot.tap("注销账号")
        latestDialog()!!.findViewById<View>(R.id.btn_dialog_ok)!!.performClick()
        // The chain of null checks lets the wait continue while the latest dialog is missing or is
        // still the confirmation without that title.
        waitUntil(what = "unregistered") { latestDialog()?.findViewById<TextView>(R.id.tv_dialog_title)?.text?.toString() == "注销成功" }
        assertFalse(server.hasAccount("13800003333"))
        waitUntil(what = "logged out") { root.withText("登录/注册") != null }

        // This OK belongs to the success dialog, not the confirmation.
        latestDialog()!!.findViewById<View>(R.id.btn_dialog_ok)!!.performClick()
        assertTrue(settings.isFinishing)
        assertTrue((nextActivity() as XNSTGuideActivity).currentFragment() is XNSTLoginFragment)
    }
}

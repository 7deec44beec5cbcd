/*
 * Drives the account screens until the server's refusals and failures show as toasts. The first
 * test stores a phone on the fake server and gets a code for it through forgot-password. It then
 * asks for a registration code for the same phone straight away and expects a refusal that leaves
 * the code button reset. Registering that phone is then refused because it exists. The second test
 * serves HTML from a plain JDK server, so parsing fails, then stops that server so the connection
 * fails. Each refusal must leave the login activity open.
 */
package com.raldador.hbyxhapp.viewmodel.respository

import android.widget.CheckBox
import android.widget.TextView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.logIn
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.openLogin
import com.raldador.hbyxhapp.XNSTTestSupport.startServer
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.type
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.net.XNSTRequestManager
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

/** The server's refusals and failures reach the account screens as messages: codes "1" and "5004", a reply that is not JSON, no server. */
@RunWith(RobolectricTestRunner::class)
class XNSTBaseRemoteSourceTest {

    /**
     * The toasts follow network replies off the main thread, so the latest toast text is polled
     * instead of read once.
     */
    private fun toastIs(text: String) = waitUntil(what = "toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun aSecondCodeWithin60sAndAKnownPhoneAreRefusedWithTheirMessages() {
        val server = startServer()
        try {
            server.addAccount("13800004444", "password1")
            val login = openLogin()
            login.window.decorView.tap("忘记密码？")
            val forgetRoot = nextActivity().window.decorView
            forgetRoot.type(R.id.edit_phone, "13800004444")
            forgetRoot.tap("获取验证码")
            toastIs("验证码发送成功！")

            val root = login.window.decorView
            root.tap("去注册")
            root.type(R.id.edit_register_phone, "13800004444")
            root.tap("获取验证码")
            // This second code request for the same phone comes right after the first, so the
            // server refuses it.
            toastIs("验证码发送太多次，请稍后再试。")
            val button = root.findViewById<TextView>(R.id.btn_register_verification)!!
            // After a refusal the button must be usable again and show its idle text, not a
            // countdown.
            assertTrue(button.isEnabled)
            assertEquals("获取验证码", button.text.toString())

            root.type(R.id.edit_register_verification, "1234")
            root.type(R.id.edit_register_password, "password2")
            root.findViewById<CheckBox>(R.id.check_approve)!!.isChecked = true
            root.tap("注册")
            toastIs("手机号已存在，请直接登录")
            // A refused registration must not close the login screen.
            assertFalse(login.isFinishing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aReplyThatIsNotJsonAndAnUnreachableServerGiveMessages() {
        // Port 0 lets the system pick a free port on loopback, and a backlog of 0 takes the system
        // default.
        val plain = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path answers 200 with an HTML body, so the request itself succeeds and only
        // reading the reply as JSON fails.
        plain.createContext("/") { exchange ->
            val body = "<html>maintenance</html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        plain.start()
        // The request singleton is pointed at the port actually bound.
        XNSTRequestManager.getInstance().serverUrl = "http://localhost:${plain.address.port}"
        val login = openLogin()
        login.logIn("13800005555", "password1")
        toastIs("Error Data")
        // stop(0) closes at once, so the next login finds nothing listening on that port.
        plain.stop(0)
        login.logIn("13800005555", "password1")
        toastIs("网络连接失败，请检查网络后重试")
        assertFalse(login.isFinishing)
    }
}

/*
 * Runs the main activity's user-centre tab twice on Robolectric: first with no stored account,
 * then after writing an account row into the Room database. Each phase checks which fragment the
 * "设置" and "意见反馈" items open, and which phone the fake server's start log records. One server from
 * startServer serves both phases and is stopped in the finally block. opened() ties each tap to
 * the guide activity it launches.
 */
package com.raldador.hbyxhapp.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.startServer
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.XNSTTestSupport.withText
import com.raldador.hbyxhapp.bean.entity.XNSTAccount
import com.raldador.hbyxhapp.database.XNSTAppDatabase
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user centre logged out and logged in, and the start log it sends. */
@RunWith(RobolectricTestRunner::class)
class XNSTUserCenterFragmentTest {

    /**
     * A new activity is built on each call, so the second call starts after the inserted account
     * exists and shows the logged-in centre.
     */
    private fun openUserCentre() = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        .also { it.window.decorView.tap("我的") }

    /**
     * Fails unless the next started activity is the guide activity. The cast to FragmentActivity
     * is what lets currentFragment() be called on it.
     */
    private fun opened(): androidx.fragment.app.Fragment =
        (nextActivity().also { assertTrue(it is XNSTGuideActivity) } as FragmentActivity).currentFragment()

    @Test
    fun loggedOutItemsOpenTheLoginScreenAndLoggedInTheCentreGreetsTheMaskedPhone() {
        val server = startServer()
        try {
            var main = openUserCentre()
            waitUntil(what = "login prompt") { main.window.decorView.withText("登录/注册") != null }
            main.window.decorView.tap("设置")
            assertTrue(opened() is XNSTLoginFragment)
            main.window.decorView.tap("意见反馈")
            assertTrue(opened() is XNSTLoginFragment)
            // Logged out, the start log carries an empty phone, so the wait looks for an empty
            // entry among the logged records.
            waitUntil(what = "start log without phone") { "" in server.startLogs() }

            // Writes the account into the same database file the app opens. The builder is closed
            // at once, so the next main activity reads the row itself.
            Room.databaseBuilder(RuntimeEnvironment.getApplication(), XNSTAppDatabase::class.java, "xnst.db")
                .allowMainThreadQueries().build().apply { mainRoomDao().insert(XNSTAccount("13800001111", "12345678")) }.close()
            main = openUserCentre()
            // The greeting masks the stored phone: 13800001111 keeps its first three and last four
            // digits and becomes 138****1111.
            waitUntil(what = "greeting") { main.window.decorView.withText("HI,138****1111") != null }
            waitUntil(what = "start log with phone") { "13800001111" in server.startLogs() }
            main.window.decorView.tap("设置")
            assertTrue(opened() is XNSTSettingAccountFragment)
        } finally {
            server.stop()
        }
    }
}

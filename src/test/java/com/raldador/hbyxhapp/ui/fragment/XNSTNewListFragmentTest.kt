/*
 * Checks the news screens when no server answers: the home news list stays empty, and so does the
 * list opened by "更多". It then starts a server, drags the refresh layout down with hand-built
 * touch events, and waits until all five news are listed, including a given title. Tapping that
 * title opens a web page whose URL carries the server's port and the id 1004.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.shownTexts
import com.raldador.hbyxhapp.XNSTTestSupport.startServer
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** With the server stopped the home page opens without news; the news list reloads on a pull. */
@RunWith(RobolectricTestRunner::class)
class XNSTNewListFragmentTest {

    /** A finger dragging the list down by 700 px and letting go. */
    private fun pullDown(view: View) {
        // Each event uses the current uptime for its down and event time and a fixed x of 100;
        // idling 16 ms after each event lets the main looper run, much as frames would.
        fun touch(action: Int, y: Float) {
            val now = SystemClock.uptimeMillis()
            // recycle returns the event to the pool once the view has handled it.
            MotionEvent.obtain(now, now, action, 100f, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        // 20 to 700 in steps of 20 gives 35 move events, followed by the release at 700.
        for (y in 20..700 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 700f)
    }

    @Test
    fun withoutServerHomeHasNoNewsAndPullToRefreshLoadsAllOnceItRuns() {
        // Starts a server and stops it at once, so the app starts with no server running.
        startServer().stop()
        val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        // A full second lets the failed home load finish before the empty list is checked.
        settle(1000)
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv_message)!!.adapter!!.itemCount)

        main.window.decorView.tap("更多")
        val list = main.currentFragment() as XNSTNewListFragment
        val news = list.requireView().findViewById<RecyclerView>(R.id.rv_news)!!
        settle(500)
        assertEquals(0, news.adapter!!.itemCount)

        val server = startServer()
        try {
            pullDown(list.requireView().findViewById(R.id.refresh_Layout)!!)
            // Five items in the adapter plus the title laid out, so the tap below finds the row.
            waitUntil(what = "all news") { news.adapter!!.itemCount == 5 && "玉米深加工需求稳中有升" in news.shownTexts() }
            news.tap("玉米深加工需求稳中有升")
            val web = nextActivity().findViewById<WebView>(R.id.web_view)!!
            assertEquals("http://localhost:${server.port()}/page/1004", shadowOf(web).lastLoadedUrl)
        } finally {
            server.stop()
        }
    }
}

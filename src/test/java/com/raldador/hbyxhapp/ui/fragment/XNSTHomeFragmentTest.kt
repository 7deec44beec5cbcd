/*
 * Starts the local server before the main activity, waits for the home news list to show three
 * given titles, and checks that the adapter holds exactly three items. It then taps the second
 * title and checks the URL loaded by the next activity's WebView. The try/finally stops the server
 * even when an assertion fails.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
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

/** The home page shows the server's first three news; a tap opens that article's page. */
@RunWith(RobolectricTestRunner::class)
class XNSTHomeFragmentTest {

    @Test
    fun homeShowsTheFirstThreeNewsAndATapOpensThatArticle() {
        // The server runs before the activity is built, so the first news load can reach it.
        val server = startServer()
        try {
            val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
            val news = main.findViewById<RecyclerView>(R.id.rv_message)!!
            val firstThree = listOf("春耕备耕农资供应充足", "大豆收购价格小幅上涨", "鸡蛋批发价格季节性回落")
            waitUntil(what = "news") { news.shownTexts().containsAll(firstThree) }
            // Exactly three items, not merely three visible ones, so the list is capped at the
            // first three.
            assertEquals(3, news.adapter!!.itemCount)

            news.tap("大豆收购价格小幅上涨")
            val web = nextActivity().findViewById<WebView>(R.id.web_view)!!
            // The URL is built from the server's port and the tapped article's id, 1002 for the
            // second title.
            assertEquals("http://localhost:${server.port()}/page/1002", shadowOf(web).lastLoadedUrl)
        } finally {
            server.stop()
        }
    }
}

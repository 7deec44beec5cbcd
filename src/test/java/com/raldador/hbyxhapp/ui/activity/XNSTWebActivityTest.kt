/*
 * Opens the service agreement from the user centre of the main screen and checks the web activity
 * it starts. It checks the title text, the URL loaded from the request manager's server address,
 * and how the progress bar follows the page's progress.
 */
package com.raldador.hbyxhapp.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.withText
import com.raldador.hbyxhapp.net.XNSTRequestManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page loads the server's page of the id, shows its title and the load progress. */
@RunWith(RobolectricTestRunner::class)
class XNSTWebActivityTest {

    @Test
    fun servicePageLoadsItsUrlAndShowsTitleAndProgress() {
        val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        main.window.decorView.tap("我的")
        main.window.decorView.tap("服务协议")
        val web = nextActivity() as XNSTWebActivity
        assertNotNull(web.window.decorView.withText("用户服务协议"))
        val webView = web.findViewById<WebView>(R.id.web_view)!!
        // The URL is the configured server address with the page path appended, so a change of
        // server moves the expected URL with it.
        assertEquals(XNSTRequestManager.getInstance().serverUrl + "/page/603043", shadowOf(webView).lastLoadedUrl)

        val progress = web.findViewById<ProgressBar>(R.id.progress_bar)!!
        // Calls by hand the chrome client that the activity set on the WebView, because the shadow
        // WebView loads no page and reports no progress.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 40)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(40, progress.progress)
        // At 100 the bar is hidden, not merely full.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        assertEquals(View.GONE, progress.visibility)
    }
}

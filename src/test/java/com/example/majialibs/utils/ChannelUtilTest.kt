/*
 * Runs under Robolectric against the real application context. The first test writes values
 * through ChannelUtil and GTConfig and reads them back. The second seeds ChannelUtil's static utm
 * fields, parses three strings with getChannelInfo, and compares toString after each one to see
 * which fields changed.
 */
package com.example.majialibs.utils

import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The channel and UTM content kept in preferences, the OAID kept in GTConfig, and the UTM parsing. */
@RunWith(RobolectricTestRunner::class)
class ChannelUtilTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun channelAndUtmContentAreKeptAndTheOaidFallsBackToGtConfig() {
        ChannelUtil.saveChannelBySharedPreferences(app, "store_2")
        ChannelUtil.saveUtmContent(app, "spring")
        assertEquals("store_2", ChannelUtil.getChannelBySharedPreferences(app))
        assertEquals("spring", ChannelUtil.getUtmContent(app))

        // The OAID is read only after the main screen is set up, its 我的 tab tapped and the looper
        // run for 300 ms.
        GTConfig.instance(app).setStringValue("getoaid", "oaid-7")
        val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        main.window.decorView.tap("我的")
        settle(300)
        assertEquals("oaid-7", CommonTools.getOAID(app))
    }

    @Test
    fun getChannelInfoReadsEachUtmPairEvenAfterAnEmptyValue() {
        // Known starting values let the first parse show which fields it leaves alone.
        ChannelUtil.utm_source = "pure_a"; ChannelUtil.utm_medium = "XNST_290"; ChannelUtil.utm_campaign = "APP"
        ChannelUtil.utm_content = ""; ChannelUtil.utm_term = ""; ChannelUtil.app_id = "99999"
        val util = ChannelUtil()

        // A string without '&' changes nothing, as the unchanged expected text shows.
        util.getChannelInfo("utm_source=none")
        assertEquals("utm_source = pure_a  utm_medium = XNST_290  utm_campaign = APP  utm_content =   utm_term =   app_id = 99999", util.toString())
        // The segment before the first '&' becomes utm_campaign ("promo"), each key=value after it
        // sets its field, and "junk" without '=' is skipped.
        util.getChannelInfo("promo&utm_source=s1&utm_medium=m1&utm_content=c1&utm_term=t1&app_id=7&junk")
        assertEquals("utm_source = s1  utm_medium = m1  utm_campaign = promo  utm_content = c1  utm_term = t1  app_id = 7", util.toString())
        // An explicit utm_campaign=c2 beats the leading "promo". An empty utm_source= sets "" and
        // parsing still reaches utm_medium. Unnamed fields keep c1, t1 and 7.
        util.getChannelInfo("promo&utm_campaign=c2&utm_source=&utm_medium=m2")
        assertEquals("utm_source =   utm_medium = m2  utm_campaign = c2  utm_content = c1  utm_term = t1  app_id = 7", util.toString())
    }
}

/*
 * Opens "市场调研" from the main screen and checks that the market list shows the goods, seller and
 * location of every entry in xnst_market_info.json. The tall screen gives room for more rows to be
 * laid out at once.
 */
package com.raldador.hbyxhapp.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.shownTexts
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The market research entry lists the markets of xnst_market_info.json. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class XNSTMarketResearchFragmentTest {

    @Test
    fun marketResearchListsEveryMarketOfTheAsset() {
        val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        main.window.decorView.tap("市场调研")
        val page = main.currentFragment() as XNSTMarketResearchFragment
        val markets = JSONArray(main.assets.open("xnst_market_info.json").reader().readText())
        // Three strings per market, flattened; containsAll ignores order and duplicates, so two
        // markets sharing a seller still pass.
        val expected = (0 until markets.length()).flatMap {
            val m = markets.getJSONObject(it)
            listOf(m.getString("goods"), m.getString("seller"), m.getString("location"))
        }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_market)!!
        // Only texts inside rv_market count, so matching text elsewhere on the page cannot satisfy
        // the wait.
        waitUntil(what = "markets") { list.shownTexts().containsAll(expected) }
    }
}

/*
 * Tests the per-good price page: the soybean shortcut, the category and breed spinners, the day
 * cache of shown prices in the "xnst_sp" preferences, and the trend values. The expected market
 * names come from xnst_market_specs.json, and each good's allowed prices come from the priceString
 * in xnst_goods_info.json. rows() waits until the list shows exactly one row per market, in asset
 * order, with prices that pass its fit check. openSoybean, back and choose each move between
 * screens and then settle, so that later reads see the new fragment or popup.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The price page per good, its day cache of prices and its trend values. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class XNSTGoodsPriceInfoFragmentTest {

    private val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
    /**
     * The goods asset is an array of categories; each has a subcategory array whose entries carry
     * categoryName and priceString.
     */
    private val goods = JSONArray(main.assets.open("xnst_goods_info.json").reader().readText())
    private val markets = JSONArray(main.assets.open("xnst_market_specs.json").reader().readText())
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } }

    /**
     * Flattens the subcategories of every category and takes the first whose categoryName matches,
     * so an unknown name throws NoSuchElementException; priceString is a comma-separated list of
     * the prices that good may show.
     */
    private fun priceList(name: String): List<String> = (0 until goods.length()).flatMap { i ->
        val sub = goods.getJSONObject(i).getJSONArray("subcategory")
        (0 until sub.length()).map { sub.getJSONObject(it) }
    }.first { it.getString("categoryName") == name }.getString("priceString").split(",")

    private fun text(id: Int) = main.findViewById<TextView>(id)!!.text.toString()

    /** The shown rows as (market, price, trend view), once the list shows one row per market for this good. */
    private fun rows(good: String, fit: (List<String>) -> Boolean = { p -> p.all { it in priceList(good) } }):
        List<Triple<String, String, TextView>> {
        val list = main.findViewById<RecyclerView>(R.id.rv_market_price)!!
        // Reads children in layout order; with a tall screen every market row is laid out, so this
        // gives one triple per market.
        fun read() = (0 until list.childCount).map { list.getChildAt(it) }.map {
            Triple(it.findViewById<TextView>(R.id.tv_market_name)!!.text.toString(),
                it.findViewById<TextView>(R.id.tv_price)!!.text.toString(), it.findViewById<TextView>(R.id.tv_price_trend)!!)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the view model's delay before loading the goods
        waitUntil(what = "prices of $good") {
            // Requiring the breed spinner text and the market column together keeps rows left over
            // from the previous good from passing; the default fit only checks that each price
            // belongs to the good's priceString.
            text(R.id.spinner_goods_breed) == good && read().map { it.first } == markets && fit(read().map { it.second })
        }
        return read()
    }

    /**
     * With no expect, any prices allowed for 大豆 are accepted; with expect, the wait lasts until
     * the shown prices equal it exactly, for example the cached list of 9.99 values.
     */
    private fun openSoybean(expect: List<String>? = null): List<String> {
        main.findViewById<View>(R.id.iv_soybean)!!.performClick()
        settle(100)
        assertTrue(main.currentFragment() is XNSTGoodsPriceInfoFragment)
        return (if (expect == null) rows("大豆") else rows("大豆") { it == expect }).map { it.second }
    }

    private fun back() {
        main.onBackPressed()
        settle(100)
    }

    /** Taps the spinner and then the named entry of the drop-down it opens. */
    private fun choose(spinner: Int, name: String) {
        main.findViewById<View>(spinner)!!.performClick()
        settle(100)
        // The spinner's drop-down is a separate window, so the entry is searched in the last view
        // the window manager holds, not in the activity.
        Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.last().tap(name)
    }

    @Test
    fun soybeanEntryShowsItsPricesTheSameOnReopeningAndAnotherGoodChangesThem() {
        val prices = openSoybean()
        assertEquals("粮食", text(R.id.spinner_goods_category))
        back()
        // Reopening must give the identical list, so prices shown once for a good are reused
        // within the day.
        assertEquals(prices, openSoybean())

        choose(R.id.spinner_goods_category, "禽蛋")
        choose(R.id.spinner_goods_breed, "鸭蛋")
        assertEquals("禽蛋", text(R.id.spinner_goods_category))
        // rows("鸭蛋") itself asserts through its wait that the breed spinner switched and that the
        // markets show 鸭蛋 prices.
        rows("鸭蛋")
    }

    @Test
    fun pricesAreKeptForTheDayOnlyAndWhileTheyFitTheMarkets() {
        // This is the same yyyy.MM.dd form that the page writes into showPriceCreateTime, as the
        // final assertion checks.
        val today = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date())
        val sp = main.getSharedPreferences("xnst_sp", Context.MODE_PRIVATE)
        // Writes a cache entry under the key the soybean page reads, with the given prices, one
        // "0.2" trend per price and the given date.
        fun store(date: String, prices: List<String>) = sp.edit().putString("GOOD_SHOW_PRICES_4-1", JSONObject()
            .put("id", "4-1").put("showPriceList", prices.joinToString(","))
            .put("showPriceTrendList", prices.joinToString(",") { "0.2" }).put("showPriceCreateTime", date).toString()).commit()
        // One price per market, so this entry has the right length.
        val kept = List(markets.size) { "9.99" }

        store(today, kept)
        // Today's date and the right count: the cached list must be shown as stored.
        assertEquals(kept, openSoybean(kept))
        back()
        // The same prices dated in the past must not be used.
        store("2000.01.01", kept)
        assertNotEquals(kept, openSoybean())
        back()
        // Today's date but one price short of the market count: the entry is not used either.
        store(today, kept.drop(1))
        val fresh = openSoybean()
        assertNotEquals(kept.drop(1), fresh)
        // After the stale entry is rejected, the page stores the prices it showed, with today's
        // date, under the same key.
        assertEquals(fresh.joinToString(","), JSONObject(sp.getString("GOOD_SHOW_PRICES_4-1", "")!!).getString("showPriceList"))
        assertEquals(today, JSONObject(sp.getString("GOOD_SHOW_PRICES_4-1", "")!!).getString("showPriceCreateTime"))
    }

    @Test
    fun everyGoodShowsTrendsOfOneTenthStepsNeverZeroWithRisesMarked() {
        // "行情查询" opens the page on 白菜 rather than 大豆.
        main.window.decorView.tap("行情查询")
        rows("白菜")
        val up = ContextCompat.getColor(main, R.color.xnst_color_up)
        val down = ContextCompat.getColor(main, R.color.xnst_color_down)
        // 18 allowed values: +0.1 to +0.9 and -0.1 to -0.9, so "0.0", "+1.0" or "+0.25" all fail.
        val allowed = (1..9).flatMap { listOf("+0.$it", "-0.$it") }
        // Walks every category and every good in it, choosing the category before the breed,
        // because the breed drop-down lists the goods of the chosen category.
        for (i in 0 until goods.length()) {
            val category = goods.getJSONObject(i)
            choose(R.id.spinner_goods_category, category.getString("categoryName"))
            val sub = category.getJSONArray("subcategory")
            for (j in 0 until sub.length()) {
                val good = sub.getJSONObject(j).getString("categoryName")
                choose(R.id.spinner_goods_breed, good)
                rows(good).map { it.third }.forEach {
                    val trend = it.text.toString()
                    assertTrue("$good: $trend", trend in allowed)
                    // A trend starting with "+" must use xnst_color_up, and any other trend must
                    // use xnst_color_down.
                    assertEquals(if (trend.startsWith("+")) up else down, it.currentTextColor)
                }
            }
        }
    }
}

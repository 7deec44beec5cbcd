/*
 * Checks that XNSTQuoteViewModel first publishes the four base symbols in a fixed order, with
 * local names and empty prices when no server answers. A refresh then merges in the server's
 * prices and changes without reordering. Every emission of onQuoteList is appended to lists by an
 * observer tied to the main activity, and usd() reads the newest one. The second test shows that a
 * refresh failing after the server stops still emits a list but keeps the last server values.
 */
package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.startServer
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.bean.entity.XNSTQuoteBean
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The quotes of xnst_quote_table.json, merged with the server's quotes. */
@RunWith(RobolectricTestRunner::class)
class XNSTQuoteViewModelTest {

    private val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
    private val lists = mutableListOf<List<XNSTQuoteBean>>()
    /**
     * The order is asserted exactly, so the merge must keep the base order and add no symbols.
     */
    private val symbols = listOf("USDCNY", "EURCNY", "JPYCNY", "HKDCNY")

    private fun quotes(): XNSTQuoteViewModel =
        ViewModelProvider(main)[XNSTQuoteViewModel::class.java].also { vm -> vm.onQuoteList.observe(main) { lists += it } }

    /**
     * Throws if no list has been emitted yet, which is why the second test checks isNotEmpty
     * first.
     */
    private fun usd() = lists.last().first { it.symbol == "USDCNY" }

    @Test
    fun baseListShowsWithoutServerAndRefreshMergesTheServerQuotes() {
        // Started and stopped at once, so nothing answers the first load.
        startServer().stop()
        val vm = quotes()
        // No server reply is awaited here, so pending work is given time to run before the last
        // list is read.
        settle(1000)
        assertEquals(symbols, lists.last().map { it.symbol })
        assertEquals("美元/人民币", usd().name)
        // With no server data the price stays an empty string rather than a placeholder.
        assertEquals("", usd().price)

        val server = startServer()
        try {
            vm.refreshQuoteList()
            waitUntil(what = "server quotes") { usd().price == "7.1012" }
            assertEquals(symbols, lists.last().map { it.symbol })
            assertEquals("+0.0123", usd().change)
            assertEquals("-0.0011", lists.last().first { it.symbol == "HKDCNY" }.change)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aFailedRefreshKeepsTheLastServerQuotes() {
        val server = startServer()
        val vm = try {
            quotes().also { waitUntil(what = "server quotes") { lists.isNotEmpty() && usd().price == "7.1012" } }
        } finally {
            server.stop()
        }
        // Counting emissions before the refresh lets the wait see that the failed refresh
        // published again, instead of passing on the old list.
        val merged = lists.size
        vm.refreshQuoteList()
        waitUntil(what = "refresh") { lists.size > merged }
        assertEquals("7.1012", usd().price)
    }
}

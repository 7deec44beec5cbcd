/*
 * Tests the statistics tab: six totals per date range, the cost and profit pie, and the purchase
 * and sale records. The first test places orders through the UI, one of them dated a year back.
 * The second inserts orders at range boundaries through the goods view model and compares the
 * totals with sums computed in the test. The third writes the statistics LiveData directly to
 * drive the pie through its cases. shownTotals gives purchase count, cost and quantity, then sale
 * count, amount and quantity, in that order.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.PieChart
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.addGoods
import com.raldador.hbyxhapp.XNSTTestSupport.back
import com.raldador.hbyxhapp.XNSTTestSupport.content
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.fill
import com.raldador.hbyxhapp.XNSTTestSupport.latestDialog
import com.raldador.hbyxhapp.XNSTTestSupport.order
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.shownTexts
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitInventory
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsOrderBean
import com.raldador.hbyxhapp.bean.entity.XNSTOrderStatisticBean
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import com.raldador.hbyxhapp.utils.XNSTDateUtil
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import com.raldador.hbyxhapp.viewmodel.XNSTGoodsViewModel
import com.raldador.hbyxhapp.viewmodel.XNSTStatisticViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/** Order statistics per range, the cost-profit pie, and the purchase and sale records. */
@RunWith(RobolectricTestRunner::class)
class XNSTStatisticsFragmentTest {

    private val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
    private val root get() = main.window.decorView
    /**
     * This order of ids sets the order of every list compared with shownTotals().
     */
    private val totals = listOf(R.id.item_purchase_order_number, R.id.item_purchase_total_cost,
        R.id.item_purchase_total_number, R.id.item_sales_order_number, R.id.item_sales_total_cost,
        R.id.item_sales_total_number)

    /**
     * Each total is read through content() from its item inside cl_contact_box.
     */
    private fun shownTotals() = totals.map { main.findViewById<android.view.View>(R.id.cl_contact_box)!!.content(it) }

    /** The texts the pie draws, slice by slice (cost, then profit). */
    private fun pie(): List<String> {
        val chart = main.findViewById<PieChart>(R.id.pieChart)!!
        val texts = mutableListOf<String>()
        // Draws the chart onto a bitmap-backed Canvas whose drawText records the text instead of
        // painting it, so the texts come out in drawing order; the chart needs a non-zero size, or
        // createBitmap throws.
        chart.draw(object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        })
        return texts
    }

    /**
     * Tabs are found by the tag "xnst_main_tab_" plus their number: 1 is used for goods and 2 for
     * statistics. View models are fetched with that fragment as owner, so they come from its
     * store.
     */
    private fun tab(tag: Int) = (main.currentFragment() as XNSTMainFragment).childFragmentManager
        .findFragmentByTag("xnst_main_tab_$tag")!!

    @Test
    fun todayAndThisYearCountTodaysOrdersAndNotLastYearsAndTheRecordsOpenTheirDetails() {
        root.tap("商品")
        // Inventory starts at 0, so every later inventory value comes from orders only.
        main.addGoods("白菜", "5", "8", "0")
        root.tap("白菜")
        // A purchase of 10 at 5 raises inventory to 10, and the sale of 10 at 8 brings it back to
        // 0.
        main.order("进货", "5", "10")
        main.waitInventory("10")
        main.order("销售", "8", "10")
        main.waitInventory("0")
        root.tap("进货") // dated on the first of this month a year ago
        root.tap("日期")
        val now = Calendar.getInstance()
        (latestDialog() as DatePickerDialog).apply {
            // Calendar months are 0-based, as updateDate expects, so this is the first of the
            // current month one year back.
            updateDate(now.get(Calendar.YEAR) - 1, now.get(Calendar.MONTH), 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        main.currentFragment().requireView().apply { fill(R.id.item_purchase_price, "7"); fill(R.id.item_purchase_number, "3") }
        root.tap("提交")
        // Inventory 3 shows that the backdated purchase was still stored.
        main.waitInventory("3")

        main.back()
        root.tap("统计")
        for (range in listOf("本年", "本季度", "本月", "今日")) {
            root.tap(range)
            // The year-old purchase is outside every range, including this year, so each range
            // shows 1 purchase with cost 5×10=50 and quantity 10, and 1 sale with amount 8×10=80
            // and quantity 10.
            waitUntil(what = range) { shownTotals() == listOf("1", "50", "10", "1", "80", "10") }
            // Cost 50 of 80 is 62.5%, and profit 30 of 80 is 37.5%.
            assertEquals(listOf("62.5%", "37.5%"), pie())
        }

        val today = XNSTDateUtil.getTodayStringFormat()
        root.tap("进货记录")
        // The record list counts both purchases, the backdated one included.
        waitUntil(what = "two purchases") { root.shownTexts().count { it == "白菜" } == 2 }
        // Only today's purchase has today's date, so tapping that text opens its detail.
        root.tap(today)
        val purchase = main.currentFragment().requireView()
        assertEquals(listOf("白菜", today, "5元", "10"), listOf(R.id.item_mame, R.id.item_create_time,
            R.id.item_purchase_price, R.id.item_purchase_number).map { purchase.content(it) })
        main.back()
        // Two backs: from the detail to the record list, then from the list to the statistics tab.
        main.back()
        root.tap("销售记录")
        waitUntil(what = "one sale") { root.shownTexts().count { it == "白菜" } == 1 }
        root.tap(today)
        val sale = main.currentFragment().requireView()
        assertEquals(listOf("8元", "10"), listOf(R.id.item_sales_price, R.id.item_sales_number).map { sale.content(it) })
    }

    @Test
    fun eachRangeSumsTheOrdersFromItsFirstToItsLastMillisecond() {
        root.tap("商品")
        main.addGoods("白菜", "1", "2", "1000")
        val goodsModel = ViewModelProvider(tab(1))[XNSTGoodsViewModel::class.java]
        waitUntil(what = "the goods") { goodsModel.getAllGoods().value?.size == 1 }
        val goods = goodsModel.getAllGoods().value!!.single()
        val zone = ZoneId.systemDefault()
        val day = LocalDate.now()
        // The first month of the quarter: in May (5), (5-1)/3*3+1 gives 4.
        val quarter = day.withDayOfMonth(1).withMonth((day.monthValue - 1) / 3 * 3 + 1)
        // Each range is a pair of days [start, next start), turned into midnight milliseconds in
        // the system zone and then into start..next start-1; for today, that is midnight through
        // the next midnight minus 1 ms. mapOf keeps this order, so the taps go 今日, 本月, 本季度, 本年.
        val ranges = mapOf("今日" to (day to day.plusDays(1)),
            "本月" to (day.withDayOfMonth(1) to day.withDayOfMonth(1).plusMonths(1)),
            "本季度" to (quarter to quarter.plusMonths(3)),
            "本年" to (day.withDayOfYear(1) to day.withDayOfYear(1).plusYears(1))
        ).mapValues { (_, d) -> d.toList().map { it.atStartOfDay(zone).toInstant().toEpochMilli() }.let { it[0]..it[1] - 1 } }
        // Each range's first and last millisecond and the ones just outside; both pairs of price and
        // number are filled so that a sum over the wrong pair shows.
        val orders = ranges.values.flatMap { listOf(it.first - 1, it.first, it.last, it.last + 1) }
            .mapIndexed { i, time -> XNSTGoodsOrderBean(0L, goods.id, 1 + i % 2, time, 0.5 + i, 1.0 + i, 0.25 + i, 2.0 + i) }
        // 4 ranges × 4 times gives 16 orders, with even indices typed 1 (purchase) and odd ones 2
        // (sale). Each insert waits for its callback before the next, so all are stored before the
        // statistics are opened.
        for (order in orders) {
            var saved = false
            goodsModel.insertGoodsOrder(order, goods, object : XNSTGoodsViewModel.DealDbCallBack {
                override fun success() { saved = true }
                // A failed insert throws an AssertionError, which fails the test with the database
                // message.
                override fun error(message: String) = throw AssertionError(message)
            })
            waitUntil(what = "order saved") { saved }
        }

        root.tap("统计")
        for ((range, millis) in ranges) {
            // The LongRange is inclusive, so the first and last millisecond count and the ones
            // just outside do not.
            val inRange = orders.filter { it.createTime in millis }
            val p = inRange.filter { it.orderType == 1 }
            val s = inRange.filter { it.orderType == 2 }
            // Purchases sum price times number and number over the purchase fields, sales over the
            // sales fields, and all six are formatted with doubleToShowSimplifyString for
            // comparison with the shown strings.
            val expected = listOf(p.size.toDouble(), p.sumOf { it.purchasePrice * it.purchaseNumber },
                p.sumOf { it.purchaseNumber }, s.size.toDouble(), s.sumOf { it.salesPrice * it.salesNumber },
                s.sumOf { it.salesNumber }).map { XNSTStringUtils.doubleToShowSimplifyString(it) }
            root.tap(range)
            waitUntil(what = "$range: $expected, shown ${shownTotals()}") { shownTotals() == expected }
        }
    }

    @Test
    fun withoutOrdersNothingIsListedAndTheProfitShareFollowsItsBranches() {
        root.tap("统计")
        // The statistics tab's own model, so values written here reach the chart.
        val model = ViewModelProvider(tab(2))[XNSTStatisticViewModel::class.java]
        waitUntil(what = "this year's statistics") { model.ordersStatisticsData.value != null }
        assertEquals(listOf("50%", "50%"), pie()) // no orders: the placeholder stays
        root.tap("销售记录")
        waitUntil(what = "the empty record list") { "暂无交易记录" in root.shownTexts() }
        main.back()
        fun share(sales: Double, purchase: Double): List<String> {
            // Only the purchase total and the sales total vary; every other field is 1.
            model.ordersStatisticsData.value = XNSTOrderStatisticBean(1.0, purchase, 1.0, 1.0, sales, 1.0)
            // Lets the observer redraw the pie before it is read.
            settle(100)
            return pie()
        }
        // No sales with a cost of 50: cost takes 100% and profit 0%.
        assertEquals(listOf("100%", "0%"), share(0.0, 50.0))
        // Sales of 80 with no cost: all profit.
        assertEquals(listOf("0%", "100%"), share(80.0, 0.0))
        assertEquals(listOf("0%", "100%"), share(0.0, 0.0)) // both zero: unchanged
        // Sales of 40 below a cost of 50, a loss: the pie shows 100% cost and 0% profit.
        assertEquals(listOf("100%", "0%"), share(40.0, 50.0))
    }
}

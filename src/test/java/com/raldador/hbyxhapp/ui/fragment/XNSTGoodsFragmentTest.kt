/*
 * Drives the goods tab of a freshly built main activity under Robolectric. It opens "商品", checks
 * the zero count and empty text, adds three goods with addGoods, and then taps the sort headers,
 * checking both the row order and each sort icon. names() reads the laid-out rows of rv_good in
 * adapter order, icons() reads the resource each sort icon was loaded from, and sortBy checks both
 * after each tap. The taps must run in this order, because each expectation depends on the one
 * before it: a first tap on a header gives one direction and a second tap reverses it.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.addGoods
import com.raldador.hbyxhapp.XNSTTestSupport.shownTexts
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The goods list, its count, its empty state and its sorts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for three rows
class XNSTGoodsFragmentTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity.
     */
    private val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
    private val root get() = main.window.decorView

    /** Names in list order. */
    private fun names(): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.rv_good)!!
        // Child order is layout order, not adapter order, and a child that is being removed
        // reports position -1 (NO_POSITION), so such children are dropped and the rest are sorted
        // by position.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildAdapterPosition(it) >= 0 }.sortedBy { list.getChildAdapterPosition(it) }
            .map { it.findViewById<TextView>(R.id.tv_good_name)!!.text.toString() }
    }

    /**
     * createdFromResId is Robolectric's record of the resource a drawable came from, which turns
     * each icon into a comparable resource id.
     */
    private fun icons() = listOf(R.id.iv_sorting_price, R.id.iv_sorting_quantity)
        .map { shadowOf(main.findViewById<ImageView>(it)!!.drawable).createdFromResId }

    /** Taps [sort] and expects [order] with the price / inventory icons [icons]. */
    private fun sortBy(sort: String, order: List<String>, vararg icons: Int) {
        root.tap(sort)
        // The list updates after the tap rather than at once, so the order is waited for before
        // the icons are checked.
        waitUntil(what = "$order") { names() == order }
        assertEquals(icons.toList(), icons())
    }

    @Test
    fun listsCountsAndSortsByDefaultSalesPriceAndInventory() {
        root.tap("商品")
        assertTrue(root.shownTexts().containsAll(listOf("共0种商品", "暂无商品")))
        // purchase prices 3, 9, 1 so that sorting by them would give another order
        main.addGoods("白菜", "3", "5", "5")
        main.addGoods("鸡蛋", "9", "4", "20")
        main.addGoods("花生", "1", "7", "50")
        // The count text is waited for before the rows are read, because the three inserts do not
        // show at once.
        waitUntil(what = "three goods") { "共3种商品" in root.shownTexts() }
        assertTrue("暂无商品" !in root.shownTexts())
        assertEquals(listOf("白菜", "鸡蛋", "花生"), names())

        val sort = R.mipmap.xnst_ic_sort
        // The first price tap orders by the third addGoods value, ascending (鸡蛋 4, 白菜 5, 花生 7),
        // shows the down icon on price and leaves inventory plain; the second tap reverses this to
        // 7, 5, 4 with the up icon.
        sortBy("价格", listOf("鸡蛋", "白菜", "花生"), R.mipmap.xnst_ic_sort_down, sort)
        sortBy("价格", listOf("花生", "白菜", "鸡蛋"), R.mipmap.xnst_ic_sort_up, sort)
        // Inventory is the fourth value (白菜 5, 鸡蛋 20, 花生 50), and switching to it resets the price
        // icon to plain.
        sortBy("库存", listOf("白菜", "鸡蛋", "花生"), sort, R.mipmap.xnst_ic_sort_down)
        sortBy("库存", listOf("花生", "鸡蛋", "白菜"), sort, R.mipmap.xnst_ic_sort_up)
        // "默认" restores insertion order and resets both icons.
        sortBy("默认", listOf("白菜", "鸡蛋", "花生"), sort, sort)
    }
}

/*
 * Adds two goods and checks the detail screen of one: its fields with the price suffix, the
 * category the goods got, and edit and delete offered while it has no orders. After one purchase
 * the detail offers purchase and sale instead, and edit and delete are hidden. The other goods,
 * still without orders, is deleted after the confirm dialog, leaving one goods in the list.
 */
package com.raldador.hbyxhapp.ui.fragment

import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.addGoods
import com.raldador.hbyxhapp.XNSTTestSupport.back
import com.raldador.hbyxhapp.XNSTTestSupport.content
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.latestDialog
import com.raldador.hbyxhapp.XNSTTestSupport.order
import com.raldador.hbyxhapp.XNSTTestSupport.shownTexts
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitInventory
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import com.raldador.hbyxhapp.view.dialog.XNSTShowCheckDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The goods detail; edit and delete only while the goods has no orders. */
@RunWith(RobolectricTestRunner::class)
class XNSTGoodsDetailFragmentTest {

    @Test
    fun ordersHideEditAndDeleteAndAGoodsWithoutOrdersIsDeletedAfterTheConfirm() {
        val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        val root = main.window.decorView
        root.tap("商品")
        main.addGoods("白菜", "3", "5", "10")
        main.addGoods("鸡蛋", "9", "4", "20")
        root.tap("白菜")
        val detail = main.currentFragment().requireView()
        // addGoods was given no category here, and the detail shows 蔬菜 for it. Prices carry the 元
        // suffix.
        assertEquals(listOf("白菜", "3元", "5元", "10", "蔬菜"),
            listOf(R.id.item_mame, R.id.item_purchase_price, R.id.item_sales_price, R.id.item_inventory,
                R.id.item_category).map { detail.content(it) })
        assertTrue(root.shownTexts().containsAll(listOf("编辑", "删除")))

        main.order("进货", "3", "1")
        // 10 plus a purchase of 1 gives 11.
        main.waitInventory("11")
        assertTrue(root.shownTexts().containsAll(listOf("进货", "销售")))
        assertFalse(root.shownTexts().any { it == "编辑" || it == "删除" })

        main.back()
        root.tap("鸡蛋")
        root.tap("删除")
        val confirm = latestDialog() as XNSTShowCheckDialog
        assertTrue(confirm.window!!.decorView.shownTexts().contains("确定要删除该商品吗？"))
        confirm.findViewById<android.view.View>(R.id.btn_dialog_ok)!!.performClick()
        // Polls until the list is back and shows one goods without the deleted name.
        waitUntil(what = "one goods left") {
            main.currentFragment() is XNSTMainFragment && root.shownTexts().let { "共1种商品" in it && "鸡蛋" !in it }
        }
    }
}

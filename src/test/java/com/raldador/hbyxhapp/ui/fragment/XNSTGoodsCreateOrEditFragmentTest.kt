/*
 * Checks the goods form reached from the goods tab. submitExpecting() submits and waits for a
 * given toast while the form stays open. detailShows() polls until the detail screen shows a
 * value. One test walks the required fields in the order the form reports them, then adds, edits
 * and refuses a duplicate name; the other refuses renaming one goods to another's name.
 */
package com.raldador.hbyxhapp.ui.fragment

import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.addGoods
import com.raldador.hbyxhapp.XNSTTestSupport.back
import com.raldador.hbyxhapp.XNSTTestSupport.content
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.fill
import com.raldador.hbyxhapp.XNSTTestSupport.fillGoods
import com.raldador.hbyxhapp.XNSTTestSupport.shownTexts
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Adding and editing goods. */
@RunWith(RobolectricTestRunner::class)
class XNSTGoodsCreateOrEditFragmentTest {

    /**
     * Built per test instance before any test body runs; root is re-read on each use.
     */
    private val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
    private val root get() = main.window.decorView

    private fun submitExpecting(toast: String, submit: String = "提交") {
        root.tap(submit)
        waitUntil(what = toast) { ShadowToast.getTextOfLatestToast() == toast }
        assertTrue(main.currentFragment() is XNSTGoodsCreateOrEditFragment)
    }

    private fun detailShows(itemId: Int, text: String) = waitUntil(what = text) {
        (main.currentFragment() as? XNSTGoodsDetailFragment)?.view?.content(itemId) == text
    }

    @Test
    fun namesEachMissingFieldThenAddsEditsAndRefusesADuplicateName() {
        root.tap("商品")
        root.tap("添加商品")
        val form = main.currentFragment().requireView()
        // Each submit reports only the first empty field, in the order name, purchase price, sales
        // price, inventory, category.
        submitExpecting("商品名称不能為空!")
        form.fill(R.id.item_mame, "白菜")
        submitExpecting("进货价不能為空!")
        form.fill(R.id.item_purchase_price, "3")
        submitExpecting("销售价不能為空!")
        form.fill(R.id.item_sales_price, "5")
        submitExpecting("库存不能為空!")
        form.fill(R.id.item_inventory, "10")
        submitExpecting("商品類別不能為空!")
        form.fillGoods("白菜", "3", "5", "10", "禽蛋") // unit and specification stay empty
        root.tap("提交")
        waitUntil(what = "the list") { main.currentFragment() is XNSTMainFragment }
        main.addGoods("鸡蛋", "9", "4", "20")
        waitUntil(what = "two goods") { "共2种商品" in root.shownTexts() }

        root.tap("白菜")
        detailShows(R.id.item_category, "禽蛋")
        root.tap("编辑")
        assertTrue("编辑商品" in root.shownTexts())
        main.currentFragment().requireView().fill(R.id.item_sales_price, "6.5")
        root.tap("保存修改")
        // The detail shows the saved sales price with its unit suffix, so 6.5 becomes "6.5元".
        detailShows(R.id.item_sales_price, "6.5元")

        main.back()
        root.tap("添加商品")
        main.currentFragment().requireView().fillGoods("鸡蛋", "1", "2", "3")
        // A name already stored is refused even with different values, and backing out leaves the
        // count at two.
        submitExpecting("商品名称“鸡蛋”已存在，请更换名称!")
        main.back()
        waitUntil(what = "the list") { "共2种商品" in root.shownTexts() }
    }

    @Test
    fun renamingToAStoredNameIsRefusedAndKeepsBothGoods() {
        root.tap("商品")
        main.addGoods("白菜", "3", "5", "10")
        main.addGoods("鸡蛋", "9", "4", "20")
        root.tap("白菜")
        root.tap("编辑")
        main.currentFragment().requireView().fill(R.id.item_mame, "鸡蛋")
        submitExpecting("商品名称“鸡蛋”已存在，请更换名称!", "保存修改")
        main.back()
        // The refused rename saved nothing, so the detail still shows the old name.
        detailShows(R.id.item_mame, "白菜")
        main.back()
        waitUntil(what = "both goods") { root.shownTexts().containsAll(listOf("共2种商品", "白菜", "鸡蛋")) }
    }
}

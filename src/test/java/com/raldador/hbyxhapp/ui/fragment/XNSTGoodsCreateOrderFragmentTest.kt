/*
 * Checks that orders change a goods' stored inventory. openGoods() adds one goods with the given
 * inventory and opens its detail; order() places an order and waitInventory() polls the detail for
 * the result. The second test stores a sale through the ViewModel while the sale screen is open,
 * so the shown and stored inventories differ. This shows that a sale's limit comes from the stored
 * value.
 */
package com.raldador.hbyxhapp.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.addGoods
import com.raldador.hbyxhapp.XNSTTestSupport.back
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.fill
import com.raldador.hbyxhapp.XNSTTestSupport.order
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitInventory
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.bean.entity.XNSTGoodsOrderBean
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import com.raldador.hbyxhapp.viewmodel.XNSTGoodsViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Purchase and sale orders change the goods' inventory; a sale over it is refused. */
@RunWith(RobolectricTestRunner::class)
class XNSTGoodsCreateOrderFragmentTest {

    private val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
    private val root get() = main.window.decorView

    private fun submitExpecting(toast: String) {
        root.tap("提交")
        waitUntil(what = toast) { ShadowToast.getTextOfLatestToast() == toast }
        assertTrue(main.currentFragment() is XNSTGoodsCreateOrderFragment)
    }

    private fun openGoods(inventory: String) {
        root.tap("商品")
        main.addGoods("白菜", "3", "5", inventory)
        root.tap("白菜")
    }

    @Test
    fun aPurchaseOf10AndASaleOf4Leave6AndASaleOverItIsRefused() {
        // Trace: 0 plus a purchase of 10 gives 10, and a sale of 4 leaves 6. A sale of 7 is over
        // 6, so it is refused.
        openGoods("0")
        main.order("进货", "3", "10")
        main.waitInventory("10")
        main.order("销售", "5", "4")
        main.waitInventory("6")
        main.order("销售", "5", "7")
        waitUntil(what = "the refusal") { ShadowToast.getTextOfLatestToast() == "销售数量不能多于库存数量!" }
        assertTrue(main.currentFragment() is XNSTGoodsCreateOrderFragment)
        main.back()
        // The refused sale left the inventory unchanged.
        main.waitInventory("6")
    }

    @Test
    fun requiredFieldsDecimalsAndTheStoredInventoryBoundTheSale() {
        openGoods("1.5")
        root.tap("进货")
        submitExpecting("进货价不能為空!")
        main.currentFragment().requireView().fill(R.id.item_purchase_price, "3")
        submitExpecting("进货数量不能為空!")
        main.back()
        main.order("进货", "3", "2.25")
        // Decimals add exactly: 1.5 plus 2.25 shows 3.75.
        main.waitInventory("3.75")

        root.tap("销售")
        submitExpecting("销售价不能為空!")
        val sale = main.currentFragment()
        sale.requireView().fill(R.id.item_sales_price, "5")
        submitExpecting("销售数量不能為空!")
        // While this screen still shows 3.75, a sale of 1 is stored: the ViewModel checks the stored 2.75.
        val goods = XNSTGoodsCreateOrderFragmentArgs.fromBundle(sale.requireArguments()).goodsInfo
        var saved = false
        // Stores a sale of 1 through the ViewModel the screen uses. Any error fails the test
        // through the AssertionError.
        ViewModelProvider(sale)[XNSTGoodsViewModel::class.java].insertGoodsOrder(
            XNSTGoodsOrderBean(0L, goods!!.id, 2, System.currentTimeMillis(), 0.0, 0.0, 5.0, 1.0), goods,
            object : XNSTGoodsViewModel.DealDbCallBack {
                override fun success() { saved = true }
                override fun error(message: String) = throw AssertionError(message)
            })
        waitUntil(what = "the sale of 1") { saved }
        sale.requireView().fill(R.id.item_sales_number, "3.75")
        // 3.75 is what the screen still shows, but it is more than the stored 2.75, so it is
        // refused.
        submitExpecting("销售数量不能多于库存数量!")
        sale.requireView().fill(R.id.item_sales_number, "2.75")
        root.tap("提交")
        // Selling exactly the stored amount is allowed and leaves 0.
        main.waitInventory("0")
    }
}

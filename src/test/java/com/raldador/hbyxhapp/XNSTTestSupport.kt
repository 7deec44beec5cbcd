package com.raldador.hbyxhapp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.raldador.hbyxhapp.net.XNSTRequestManager
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import com.raldador.hbyxhapp.ui.fragment.XNSTGoodsCreateOrderFragment
import com.raldador.hbyxhapp.ui.fragment.XNSTGoodsDetailFragment
import com.raldador.hbyxhapp.ui.fragment.XNSTMainFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xnst.XNSTStubServer
import java.nio.file.Paths

/**
 * Drives the app as its user does: Room, coroutines and the server answer off the main thread, so
 * every step runs the paused main looper until what it waits for holds.
 */
object XNSTTestSupport {

    fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for a while so that started work settles. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the stub server on a free port and points the app at it. */
    fun startServer(): XNSTStubServer {
        val server = XNSTStubServer.start(0, Paths.get("stubs/server"))
        XNSTRequestManager.getInstance().serverUrl = "http://localhost:${server.port()}"
        return server
    }

    /** Launches the activity the app asked to start last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun nextActivity(): Activity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity was started")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The login screen as the app opens it: main screen → 我的 → 登录/注册. */
    fun openLogin(): XNSTGuideActivity {
        val root = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get().window.decorView
        root.tap("我的")
        root.tap("登录/注册")
        return nextActivity() as XNSTGuideActivity
    }

    /** Fills in the login screen, ticks the agreement and taps 登录. */
    fun Activity.logIn(phone: String, password: String) {
        val root = window.decorView
        root.type(R.id.edit_login_phone, phone)
        root.type(R.id.edit_login_password, password)
        root.findViewById<CheckBox>(R.id.check_approve)!!.isChecked = true
        root.tap("登录")
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The fragment shown by the activity's NavHostFragment. */
    fun FragmentActivity.currentFragment(): Fragment {
        settle(100)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The first shown view under this one whose text is [text]. */
    fun View.withText(text: String): View? {
        if (!isShown) return null
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        }
        return null
    }

    /** Taps the shown view with this text, or the clickable view holding it. */
    fun View.tap(text: String) {
        var view: View = withText(text) ?: error("no view shows \"$text\"")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        settle(100)
    }

    fun View.type(id: Int, text: String) {
        findViewById<EditText>(id)!!.setText(text)
    }

    /** Every shown text under this view, in layout order. */
    fun View.shownTexts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOfNotNull(text.toString().takeIf { it.isNotBlank() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    // ---- goods and orders (XNSTEditItem rows share the ids et_content / tv_content) ----

    /** Types into the input of the form row [itemId]. */
    fun View.fill(itemId: Int, text: String) {
        findViewById<View>(itemId)!!.findViewById<EditText>(R.id.et_content)!!.setText(text)
    }

    /** The text a read-only form row or statistics block [itemId] shows. */
    fun View.content(itemId: Int): String =
        findViewById<View>(itemId)!!.findViewById<TextView>(R.id.tv_content)!!.text.toString()

    /** Fills the goods form; [category] is picked from the popup the category row opens. */
    fun View.fillGoods(name: String, purchase: String, sales: String, inventory: String, category: String = "蔬菜") {
        fill(R.id.item_mame, name)
        fill(R.id.item_purchase_price, purchase)
        fill(R.id.item_sales_price, sales)
        fill(R.id.item_inventory, inventory)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(what = "the category popup") {
            if (app.latestPopupWindow?.isShowing != true) findViewById<View>(R.id.item_category)!!.performClick()
            app.latestPopupWindow?.isShowing == true
        }
        app.latestPopupWindow!!.contentView.tap(category)
    }

    /** From the goods tab: 添加商品, fill, 提交, back on the list. */
    fun FragmentActivity.addGoods(name: String, purchase: String, sales: String, inventory: String) {
        window.decorView.tap("添加商品")
        currentFragment().requireView().fillGoods(name, purchase, sales, inventory)
        window.decorView.tap("提交")
        waitUntil(what = "$name on the goods list") {
            currentFragment() is XNSTMainFragment && window.decorView.withText(name) != null
        }
    }

    /** The system back, and the screen it leads to. */
    fun FragmentActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** On a goods' detail screen: 进货 or 销售 with this price and number, submitted. */
    fun FragmentActivity.order(kind: String, price: String, number: String) {
        window.decorView.tap(kind)
        waitUntil(what = "the order form") { currentFragment() is XNSTGoodsCreateOrderFragment }
        val form = currentFragment().requireView()
        val purchase = kind == "进货"
        form.fill(if (purchase) R.id.item_purchase_price else R.id.item_sales_price, price)
        form.fill(if (purchase) R.id.item_purchase_number else R.id.item_sales_number, number)
        window.decorView.tap("提交")
    }

    /** Waits for the detail screen to show this inventory. */
    fun FragmentActivity.waitInventory(inventory: String) = waitUntil(what = "inventory $inventory") {
        (currentFragment() as? XNSTGoodsDetailFragment)?.view?.content(R.id.item_inventory) == inventory
    }
}

/*
 * Tests the message centre. With push off, an empty hint is shown; with push on, four seeded
 * messages are listed. Tapping a row marks it read and "全部已读" marks them all, and a read title is
 * drawn in xnst_color_A5A5A5. Turning push off brings back the hint, now with a clickable "开启推送"
 * span that leads back to the main fragment. The second test rebuilds the activity to check that
 * the switch and read states persist; main is set only by openMessages, so every helper must run
 * after it.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The message centre, its push switch, the stored messages and their read state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class XNSTMessageFragmentTest {

    /**
     * Assigned by each openMessages call, which replaces it with a newly built activity.
     */
    private lateinit var main: XNSTMainActivity
    private val titles = listOf("欢迎使用农贸助手", "价格数据已更新", "库存小提示", "隐私政策更新")

    /** Starts the main screen anew (a restart) and opens the messages from its top right. */
    private fun openMessages() {
        main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        main.window.decorView.tap("消息")
        assertTrue(main.currentFragment() is XNSTMessageFragment)
    }

    private fun switch() = main.findViewById<SwitchCompat>(R.id.switch_push)!!
    private fun empty() = main.findViewById<TextView>(R.id.tv_empty)!!

    /** The title views of the shown messages, once all seeded messages are listed. */
    private fun shownTitles(): List<TextView> {
        val list = main.findViewById<RecyclerView>(R.id.rv_message)!!
        fun read() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)!! }
        // isShown is false while push is off, and the titles must equal all four in order, so the
        // wait ends only when the full list is visible.
        waitUntil(what = "messages") { list.isShown && read().map { it.text.toString() } == titles }
        return read()
    }

    /**
     * A row counts as read when its title has the gray color; the settle before each read lets
     * pending UI updates apply.
     */
    private fun readFlags() = shownTitles().map {
        settle(100)
        it.currentTextColor == ContextCompat.getColor(main, R.color.xnst_color_A5A5A5)
    }

    @Test
    fun pushOnListsTheMessagesWhichReadOneAndReadAllMark() {
        openMessages()
        assertFalse(switch().isChecked)
        assertEquals("请先开启推送，即可接收最新消息", empty().text.toString())
        assertTrue(empty().isShown)

        switch().performClick()
        assertEquals(listOf(false, false, false, false), readFlags())
        (shownTitles()[1].parent as View).performClick()
        // Only the tapped message turns gray.
        assertEquals(listOf(false, true, false, false), readFlags())
        main.window.decorView.tap("全部已读")
        assertEquals(listOf(true, true, true, true), readFlags())

        switch().performClick()
        assertTrue(empty().isShown)
        // The hint is a Spanned with exactly one ClickableSpan; single() throws if there are none
        // or several.
        val text = empty().text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("开启推送", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        // The span's onClick is called directly instead of sending a touch at its position.
        link.onClick(empty())
        settle(100)
        assertTrue(main.currentFragment() is XNSTMainFragment)
    }

    @Test
    fun pushChoiceAndReadStateSurviveARestart() {
        openMessages()
        switch().performClick()
        (shownTitles()[0].parent as View).performClick()
        // Lets pending work finish before the activity is replaced.
        settle(500)

        openMessages()
        assertTrue(switch().isChecked)
        // Only the first message, tapped before the restart, is still read.
        assertEquals(listOf(true, false, false, false), readFlags())
        switch().performClick()

        openMessages()
        assertFalse(switch().isChecked)
        assertTrue(empty().isShown)
    }
}

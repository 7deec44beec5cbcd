/*
 * Checks that the main fragment holds exactly four child tab fragments and that only the tapped
 * one is not hidden. "消息" replaces the main fragment itself with the message fragment rather than
 * switching a tab. The second test switches tabs, recreates the activity, and checks that the tabs
 * are not duplicated and that home is shown again.
 */
package com.raldador.hbyxhapp.ui.fragment

import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen holds four tabs and shows the one tapped. */
@RunWith(RobolectricTestRunner::class)
class XNSTMainFragmentTest {

    @Test
    fun tabsSwitchBetweenHomeGoodsStatisticsAndUserCentre() {
        val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        val mainFragment = main.currentFragment() as XNSTMainFragment
        // Tabs switch by hiding and showing fragments, so the classes of the non-hidden children
        // tell which tab is visible.
        fun shown() = mainFragment.childFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass }

        // Exactly four children, one per tab.
        assertEquals(4, mainFragment.childFragmentManager.fragments.size)
        assertEquals(listOf(XNSTHomeFragment::class.java), shown())
        val root = main.window.decorView
        root.tap("商品")
        assertEquals(listOf(XNSTGoodsFragment::class.java), shown())
        root.tap("统计")
        assertEquals(listOf(XNSTStatisticsFragment::class.java), shown())
        root.tap("我的")
        assertEquals(listOf(XNSTUserCenterFragment::class.java), shown())
        root.tap("消息")
        assertTrue(main.currentFragment() is XNSTMessageFragment)
    }

    @Test
    fun theTabsAreRestoredOnceWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(XNSTMainActivity::class.java).setup()
        controller.get().window.decorView.tap("商品")
        // Recreation restores saved fragments; if the tabs were added again on top of them, the
        // count below would exceed 4.
        controller.recreate()
        val mainFragment = controller.get().currentFragment() as XNSTMainFragment
        val tabs = mainFragment.childFragmentManager.fragments
        assertEquals(4, tabs.size)
        // After recreation home is visible again, not the goods tab that was selected before.
        assertEquals(listOf(XNSTHomeFragment::class.java), tabs.filter { !it.isHidden }.map { it.javaClass })
    }
}

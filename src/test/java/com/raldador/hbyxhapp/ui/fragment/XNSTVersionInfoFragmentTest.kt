/*
 * Plants a 3072-byte file under the cache's images folder, then opens version info from the
 * user-centre tab. It checks the version text and the cache size, then taps "清除缓存" and checks that
 * the size and the cache directory are both emptied.
 */
package com.raldador.hbyxhapp.ui.fragment

import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.withText
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Version info shows the version and the cache size, which clearing drops. */
@RunWith(RobolectricTestRunner::class)
class XNSTVersionInfoFragmentTest {

    @Test
    fun versionInfoShowsVersionAndACacheSizeThatClearingDrops() {
        val main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        File(main.cacheDir, "images").mkdirs()
        // 3072 bytes is 3 × 1024, which the screen is expected to show with two decimals as
        // "3.00K".
        File(main.cacheDir, "images/a.jpg").writeBytes(ByteArray(3072))
        val root = main.window.decorView
        root.tap("我的")
        root.tap("版本信息")
        assertTrue(main.currentFragment() is XNSTVersionInfoFragment)
        assertNotNull(root.withText("1.0.0"))
        assertNotNull(root.withText("3.00K"))

        root.tap("清除缓存")
        assertNotNull(root.withText("0K"))
        // The cache directory must end with no entries at all, so clearing removes the images
        // folder too, not only its file.
        assertEquals(0, main.cacheDir.listFiles()!!.size)
    }
}

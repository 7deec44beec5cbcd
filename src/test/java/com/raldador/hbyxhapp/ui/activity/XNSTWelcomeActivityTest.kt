/*
 * Starts XNSTWelcomeActivity under Robolectric to check the privacy consent flow. Agreeing
 * finishes it and opens the main screen; refusing opens a hint whose buttons either bring the
 * consent dialog back or close without opening anything. Consent given in one start carries into a
 * later start in the same test. It also checks that a start which finishes inside onCreate still
 * sends the start log, and that sp sizes stay equal to dp sizes under a raised system font scale.
 */
package com.raldador.hbyxhapp.ui.activity

import android.app.ResourcesManager
import android.content.res.Configuration
import android.util.TypedValue
import com.example.majialibs.utils.GTConfig
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.latestDialog
import com.raldador.hbyxhapp.XNSTTestSupport.nextActivity
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.startServer
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.view.dialog.XNSTShowCheckDialog
import com.raldador.hbyxhapp.view.dialog.XNSTShowPrivateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first start asks for privacy consent; later starts go straight to the main screen. */
@RunWith(RobolectricTestRunner::class)
class XNSTWelcomeActivityTest {

    @Test
    fun agreeingOpensTheMainScreenAndLaterStartsSkipTheDialog() {
        val welcome = Robolectric.buildActivity(XNSTWelcomeActivity::class.java).setup().get()
        val privacy = latestDialog() as XNSTShowPrivateDialog
        privacy.findViewById<android.view.View>(R.id.btn_private_agree)!!.performClick()
        settle()
        assertTrue(welcome.isFinishing)
        assertTrue(nextActivity() is XNSTMainActivity)

        // Clears the recorded dialogs, so a null latestDialog() below means the second start
        // showed none, rather than finding the first one.
        ShadowDialog.reset()
        val second = Robolectric.buildActivity(XNSTWelcomeActivity::class.java).setup().get()
        assertNull(latestDialog())
        assertTrue(second.isFinishing)
        assertEquals(XNSTMainActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLaterStartSendsTheStartLogThoughItFinishesInOnCreate() {
        val server = startServer()
        try {
            // Marks consent as given before the activity starts, so it finishes during onCreate.
            GTConfig.instance(RuntimeEnvironment.getApplication()).setBooleanValue("userfirstPrivate", true)
            // Calls create() only, so the lifecycle stops where a finished activity's would:
            // anything waiting for onStart or onResume never runs.
            val welcome = Robolectric.buildActivity(XNSTWelcomeActivity::class.java).create()
            assertTrue(welcome.get().isFinishing)
            // As the system does with an activity finished in onCreate: destroyed, never started
            welcome.destroy()
            // Exactly one start log must arrive, or the wait fails after its timeout; finally
            // still stops the server.
            waitUntil(what = "the start log") { server.startLogs() == listOf("") }
        } finally {
            server.stop()
        }
    }

    @Test
    fun theAppKeepsTextSizesAtAFontScaleOf1() {
        // The user's font size setting reaches every Resources of the process, as on a device
        val system = Configuration(RuntimeEnvironment.getApplication().baseContext.resources.configuration)
        // At 1.5, a 16sp size that followed the scale would be 1.5 times the 16dp size, so
        // equality within 0.01 shows the app keeps its own scale at 1.
        system.fontScale = 1.5f
        ResourcesManager.getInstance().applyConfigurationToResources(system, null)
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, metrics), 0.01f)
    }

    @Test
    fun refusingShowsTheHintWhoseAgreeReopensTheDialogAndWhoseRefuseCloses() {
        val welcome = Robolectric.buildActivity(XNSTWelcomeActivity::class.java).setup().get()
        val privacy = latestDialog() as XNSTShowPrivateDialog
        privacy.findViewById<android.view.View>(R.id.btn_private_no_agree)!!.performClick()
        settle()
        val hint = latestDialog() as XNSTShowCheckDialog
        val title = hint.findViewById<android.widget.TextView>(R.id.tv_dialog_title)!!.text.toString()
        assertEquals(welcome.getString(R.string.xnst_no_private_title), title)

        hint.findViewById<android.view.View>(R.id.btn_dialog_ok)!!.performClick()
        settle()
        // The hint's OK shows the same consent dialog instance again rather than a new one.
        assertTrue(privacy.isShowing)

        privacy.findViewById<android.view.View>(R.id.btn_private_no_agree)!!.performClick()
        settle()
        (latestDialog() as XNSTShowCheckDialog).findViewById<android.view.View>(R.id.btn_dialog_cancel)!!.performClick()
        settle()
        assertTrue(welcome.isFinishing)
        // Refusing twice finishes the activity without starting the main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}

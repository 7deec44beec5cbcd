package com.raldador.hbyxhapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.raldador.hbyxhapp.XNSTTestSupport.latestDialog
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.shownTexts
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.type
import com.raldador.hbyxhapp.ui.activity.XNSTWelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the app's start under Robolectric, run by scripts/start.sh. It launches the launcher
 * activity, follows the activities the app starts, performs the steps of -Dxnst.steps (comma
 * separated: a shown text to tap, `id_name=text` to type into a field, or `back`) and writes a PNG
 * screenshot and the shown texts of each screen reached to target/xnst-start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class XNSTAppStart {
    private val out = File("target/xnst-start").apply { mkdirs() }
    private val activities = ArrayDeque<Activity>()

    @Test
    fun start() {
        activities.addLast(Robolectric.buildActivity(XNSTWelcomeActivity::class.java).setup().get())
        follow()
        record(0, "start")
        val steps = System.getProperty("xnst.steps", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { index, step ->
            val screen = latestDialog()?.window?.decorView ?: activities.last().window.decorView
            when {
                step == "back" -> activities.last().onBackPressed()
                "=" in step -> {
                    val (name, text) = step.split("=", limit = 2)
                    screen.type(activities.last().resources.getIdentifier(name, "id", activities.last().packageName), text)
                }
                else -> screen.tap(step)
            }
            settle(1500)
            follow()
            record(index + 1, step)
        }
    }

    /** Launches what the app started and drops what it finished, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun follow() {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activities.addLast(Robolectric.buildActivity(type, intent).setup().get())
            settle(1500)
        }
        activities.removeAll { it.isFinishing }
    }

    private fun record(index: Int, step: String) {
        val decor = activities.last().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        val texts = decor.shownTexts().toMutableList()
        latestDialog()?.window?.decorView?.let { dialog ->
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate((decor.width - dialog.width) / 2f, (decor.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
            texts += "[dialog]"
            texts += dialog.shownTexts()
        }
        val name = "step-$index"
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText("step: $step\nscreen: ${activities.last().javaClass.simpleName}\n" + texts.joinToString("\n") + "\n")
        println("$name ($step): ${activities.last().javaClass.simpleName} -> ${File(out, "$name.png")}")
    }
}

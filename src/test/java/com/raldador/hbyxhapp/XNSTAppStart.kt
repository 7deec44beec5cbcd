package com.raldador.hbyxhapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import com.raldador.hbyxhapp.XNSTTestSupport.shownTexts
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.withText
import com.raldador.hbyxhapp.ui.activity.XNSTWelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Not a test: the app's start under Robolectric, run by scripts/start.sh. It launches the launcher
 * activity, follows the activities the app starts and performs the steps of -Dxnst.steps (comma
 * separated) or, one a line until it ends, of the file or named pipe -Dxnst.input: a shown text to
 * tap, `#id_name` to tap that view, `id_name=text` to type into that field or form row, or `back`.
 * Texts and ids are looked for first in the topmost open window (dialog, pop-up window, drop-down
 * list), then in the screen. The main looper's clock moves on with the time that passes, as on a
 * device. A PNG screenshot and the shown texts of each screen reached go to target/xnst-start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class XNSTAppStart {
    private val out = File("target/xnst-start").apply { mkdirs() }
    private val activities = ArrayDeque<Activity>()
    private val launched = mutableListOf<Activity>()
    private var clock = System.nanoTime()

    @Test
    fun start() {
        launch(Robolectric.buildActivity(XNSTWelcomeActivity::class.java).setup().get())
        follow()
        record(0, "start", null)
        val input = System.getProperty("xnst.input")
        val steps = LinkedBlockingQueue<String>()
        if (input == null) {
            steps += System.getProperty("xnst.steps", "").split(",")
            steps += END
        } else {
            thread(isDaemon = true) {
                File(input).bufferedReader().use { reader -> reader.lineSequence().forEach { steps += it } }
                steps += END
            }
        }
        var index = 0
        while (true) {
            val next = steps.poll(20, TimeUnit.MILLISECONDS)
            if (next == null) tick()
            if (next == END) break
            val step = next?.trim()
            if (step.isNullOrEmpty()) continue
            val error = try {
                perform(step)
                null
            } catch (e: Exception) {
                if (input == null) throw e
                e.message
            }
            run(1500)
            follow()
            record(++index, step, error)
        }
    }

    private fun perform(step: String) {
        when {
            step == "back" -> activities.last().onBackPressed()
            step.startsWith("#") -> find("with the id ${step.substring(1)}") { it.findViewById(id(step.substring(1))) }.performClick()
            "=" in step -> {
                val (name, text) = step.split("=", limit = 2)
                val view = find("with the id $name") { it.findViewById(id(name)) }
                (view as? EditText ?: view.firstField() ?: error("$name holds no input field")).setText(text)
            }
            else -> find("shows \"$step\"") { it.withText(step) }.tap(step)
        }
    }

    private fun id(name: String) = activities.last().resources.getIdentifier(name, "id", activities.last().packageName)

    /** The view [lookup] gives in the topmost open window that has one, else in the screen. */
    private fun find(what: String, lookup: (View) -> View?): View =
        (windows().reversed() + activities.last().window.decorView).firstNotNullOfOrNull(lookup) ?: error("no view $what")

    private fun View.firstField(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstField() }
        else -> null
    }

    /** The open windows that are not an activity's (dialogs, pop-up windows, drop-down lists), oldest first. */
    private fun windows(): List<View> {
        val screens = launched.map { it.window.decorView }
        return ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            .filter { it !in screens && it.isShown }
    }

    /** Runs the main looper with its clock moved on by the time that passed, as on a device. */
    private fun tick() {
        val now = System.nanoTime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock))
        clock = now
    }

    private fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            tick()
        }
    }

    private fun launch(activity: Activity) {
        activities.addLast(activity)
        launched += activity
    }

    /** Launches what the app started and drops what it finished, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun follow() {
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            launch(Robolectric.buildActivity(type, intent).setup().get())
            run(1500)
        }
        activities.removeAll { it.isFinishing }
    }

    private fun record(index: Int, step: String, error: String?) {
        val decor = activities.last().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        val texts = decor.shownTexts().toMutableList()
        for (window in windows()) {
            val params = window.layoutParams as WindowManager.LayoutParams
            val dialog = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0
            canvas.save()
            if (dialog) {
                canvas.drawColor(Color.argb(120, 0, 0, 0))
                canvas.translate((decor.width - window.width) / 2f, (decor.height - window.height) / 2f)
            } else {
                canvas.translate(params.x.toFloat(), params.y.toFloat())
            }
            window.draw(canvas)
            canvas.restore()
            texts += if (dialog) "[dialog]" else "[pop-up]"
            texts += window.shownTexts()
        }
        error?.let { texts += "error: $it" }
        val name = "step-$index"
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // written whole, then renamed: start.sh waits for the .txt to appear
        val part = File(out, "$name.part")
        part.writeText("step: $step\nscreen: ${activities.last().javaClass.simpleName}\n" + texts.joinToString("\n") + "\n")
        part.renameTo(File(out, "$name.txt"))
        println("$name ($step): ${activities.last().javaClass.simpleName} -> ${File(out, "$name.png")}")
    }

    private companion object {
        const val END = "\u0004"
    }
}

package org.talnotix.arsenal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start, not a test: `mvn -B -o test -Dtest=StartApp`. Robolectric creates the Application
 * the manifest names (org.talnotix.arsenal.App), then this builds the manifest's launcher
 * activity, lets the main looper run, and writes what the window shows under target/start/:
 * window.txt (the view tree) and window.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val run = AppRun()
        // A failure still writes what the window showed; the test fails after that.
        val failure = runCatching {
            run.launch(onboardingShown = System.getProperty("start.again") != null)
            System.getProperty("start.click")?.split(",")?.forEach { run.click(it) }
        }.exceptionOrNull()
        val app = run.app
        val launcher = run.activity.javaClass.name
        println(run.texts())
        val root = run.activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        val tree = StringBuilder()
            .append("application: ").append(app.javaClass.name).append('\n')
            .append("activity: ").append(launcher).append('\n')
        dump(root, 0, tree)
        File(out, "window.txt").writeText(tree.toString())

        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "window.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(tree)
        failure?.let { throw it }
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility == View.GONE) return
        out.append("  ".repeat(depth)).append(view.javaClass.name)
        if (view.id != View.NO_ID) {
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
                ?.let { out.append(" #").append(it) }
        }
        out.append(" [").append(view.left).append(',').append(view.top).append(' ')
            .append(view.width).append('x').append(view.height).append(']')
        if (view.visibility == View.INVISIBLE) out.append(" invisible")
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
        }
    }
}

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
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = launch.component?.className
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher) as Class<out Activity>
        val controller = Robolectric.buildActivity(activityClass, launch).setup()
        // The start screen is chosen after background work and a debounce: let the main looper's
        // clock and the worker threads run for a few seconds.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }

        val root = controller.get().window.decorView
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

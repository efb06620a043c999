/*
 * Returns three quarters of the system display width in pixels, truncated; for example, 1081 gives
 * 810.
 */
package etalon.sports.ru.blogs

import android.content.res.Resources

internal object ThreeQuarterScreenWidth : () -> Int {

    override fun invoke(): Int = (Resources.getSystem().displayMetrics.widthPixels * 0.75).toInt()
}

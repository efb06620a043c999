/*
 * Returns 75% of the system display width in pixels, truncated, so 1080 px gives 810.
 */
package etalon.sports.ru.news.post

import android.content.res.Resources

internal object NewsActivityFullWidthProvider : () -> Int {

    override fun invoke(): Int {
        return (Resources.getSystem().displayMetrics.widthPixels * 0.75).toInt()
    }
}

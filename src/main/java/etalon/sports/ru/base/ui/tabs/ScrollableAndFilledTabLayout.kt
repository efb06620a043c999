/*
 * Widens tabs in a TabLayout on every measure pass before the normal measuring runs: a lone tab is
 * switched to fixed, filling mode, while several tabs each get a minimum width equal to the screen
 * width divided by their count, so few tabs span the screen and many still scroll.
 */
package etalon.sports.ru.base.ui.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class ScrollableAndFilledTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    private val displayMetrics: DisplayMetrics by lazy(LazyThreadSafetyMode.NONE) { context.resources.displayMetrics }

    private var tabGroup: ViewGroup? = null
    private var tabCount: Int? = null
    private var tabMinWidth: Int? = null

    // A single tab fills the whole width; several tabs each get at least an equal share of the screen width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        tabGroup = getChildAt(0) as? ViewGroup
        tabCount = tabGroup?.childCount
        if (tabCount != null && tabCount != 0) {
            if (tabCount == 1) {
                // Checked first so the mode and gravity setters run only once, not on every later
                // measure pass.
                if (tabMode != TabLayout.MODE_FIXED) {
                    tabGravity = TabLayout.GRAVITY_FILL
                    tabMode = TabLayout.MODE_FIXED
                }
            } else {
                // Example: on a 1080 px wide screen 3 tabs get 360 px each, and 5 tabs get 216 px
                // each.
                displayMetrics.also { tabMinWidth = it.widthPixels / (tabCount ?: 1) }

                (0 until (tabCount ?: 0)).forEach { index ->
                    tabGroup?.getChildAt(index)?.also { it.minimumWidth = tabMinWidth ?: 0 }
                }
            }
        }
        // Cleared so the view keeps no reference to the tab strip between passes.
        tabGroup = null
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}

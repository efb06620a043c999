/*
 * Linear layout manager that refuses every request to scroll a child rectangle on screen, so focus
 * changes or child requests never move the list.
 */
package etalon.sports.ru.other

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FixedScrollFocusLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Both overloads return false without scrolling.
     */
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean
    ): Boolean = false

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean = false
}

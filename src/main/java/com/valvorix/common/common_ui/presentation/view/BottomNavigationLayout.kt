package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The bottom tab bar: one item per menu entry (icon over title), one of them selected. Tapping
 * another item selects it and reports it; tapping the selected one reports a reselection; a long
 * tap reports the item and its view.
 */
class BottomNavigationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** A tab: its icon drawable, its title and its id. */
    data class MenuItem(
        val icon: Int,
        val title: String,
        val id: Int,
    )

    private val items = mutableListOf<Pair<MenuItem, View>>()
    private var selectedId: Int? = null
    private var onItemSelected: ((MenuItem) -> Unit)? = null
    private var onItemReselected: ((MenuItem) -> Unit)? = null
    private var onItemLongClick: ((MenuItem, View) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun clearMenuItems() {
        items.clear()
        removeAllViews()
        selectedId = null
    }

    fun addMenuItem(item: MenuItem) {
        val view = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            addView(ImageView(context).apply { setImageResource(item.icon) })
            addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER
            })
            setOnClickListener { onItemClick(item) }
            setOnLongClickListener { view ->
                onItemLongClick?.invoke(item, view)
                onItemLongClick != null
            }
        }
        items.add(item to view)
        addView(view)
        // The first item starts selected.
        if (selectedId == null) setItemSelected(item.id)
    }

    /** Marks the item with this id as selected without reporting it. */
    fun setItemSelected(id: Int) {
        selectedId = id
        items.forEach { (item, view) -> view.isSelected = item.id == id }
    }

    fun setOnItemSelectedListener(listener: (MenuItem) -> Unit) {
        onItemSelected = listener
    }

    fun setOnItemReselectedListener(listener: (MenuItem) -> Unit) {
        onItemReselected = listener
    }

    fun setOnItemLongClickListener(listener: (MenuItem, View) -> Unit) {
        onItemLongClick = listener
    }

    private fun onItemClick(item: MenuItem) {
        if (item.id == selectedId) {
            onItemReselected?.invoke(item)
        } else {
            setItemSelected(item.id)
            onItemSelected?.invoke(item)
        }
    }
}

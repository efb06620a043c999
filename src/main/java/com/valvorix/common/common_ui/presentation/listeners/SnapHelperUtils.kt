/*
 * Returns the adapter position of the view the SnapHelper would snap to now, or
 * RecyclerView.NO_POSITION when the list has no layout manager or no snap view.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun SnapHelper.findSnapPosition(recyclerView: RecyclerView): Int {
	val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
	val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
	return layoutManager.getPosition(snapView)
}

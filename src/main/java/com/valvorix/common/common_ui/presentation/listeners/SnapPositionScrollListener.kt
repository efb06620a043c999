/*
 * Reports snap changes of a RecyclerView: each time scrolling comes to rest, it asks the
 * SnapHelper for the snapped position and calls the callback with new and previous positions only
 * when they differ.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapPositionScrollListener(
	private val snapHelper: SnapHelper,
	private val snapPositionChangeListener: (currentPosition: Int, oldPosition: Int) -> Unit
) : RecyclerView.OnScrollListener() {
	/**
	 * Starts as NO_POSITION, so the first report passes NO_POSITION as the old position.
	 */
	private var snapPosition: Int = RecyclerView.NO_POSITION

	private fun dispatchSnapPosition(view: RecyclerView) {
		val targetSnapPosition = snapHelper.findSnapPosition(view)
		if (snapPosition != targetSnapPosition) {
			snapPositionChangeListener.invoke(targetSnapPosition, snapPosition)
			snapPosition = targetSnapPosition
		}
	}

	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		if(newState == RecyclerView.SCROLL_STATE_IDLE) {
			dispatchSnapPosition(recyclerView)
		}
	}
}

package com.valvorix.common.common_ui.presentation.compose.extensions

import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import com.valvorix.common.common_utils.logger.Logger

/**
 * Keeps the parent view from intercepting horizontal drags while the list
 * can still scroll in the drag direction.
 */
internal suspend fun PointerInputScope.interceptParentHorizontalScrollInternal(
    view: View,
    enabledScrollState: MutableState<Boolean>,
    state: LazyListState,
) {
    awaitEachGesture {
        while (true) {
            // Initial pass sees each event before the list's own scroll handling does, so the
            // parent-intercept decision is made before the list reacts.
            val pointerEvent = awaitPointerEvent(pass = PointerEventPass.Initial)
            Logger.instance.logDebug("scroll state: ${pointerEvent.type}")
            when (pointerEvent.type) {
                // Press and release claim the gesture for the list. The parent only gets it back
                // once a move cannot scroll the list.
                PointerEventType.Press, PointerEventType.Release -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    enabledScrollState.value = true
                }

                PointerEventType.Move -> {
                    pointerEvent.changes.firstOrNull()?.let {
                        when {
                            // A rightward drag (x grows) reveals earlier items, so it needs
                            // backward room. A leftward drag needs forward room.
                            it.position.x > it.previousPosition.x && state.canScrollBackward -> {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            }

                            it.position.x < it.previousPosition.x && state.canScrollForward -> {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            }

                            else -> {
                                // Reached at either edge and when x is unchanged, as in a purely
                                // vertical move. The parent may then take the drag, and list
                                // scrolling is switched off.
                                view.parent.requestDisallowInterceptTouchEvent(false)
                                enabledScrollState.value = false
                            }
                        }
                    }
                }
            }
        }
    }
}

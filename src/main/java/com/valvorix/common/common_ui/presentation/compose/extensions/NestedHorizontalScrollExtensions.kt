/*
 * Stops the Android parent view from taking over horizontal touches while a Compose child can
 * still move in the finger's direction, and hands the gesture back once it cannot. Each detector
 * reads pointer events on the Initial pass, before the child's own gesture handling, and reports
 * its decision in two ways: through requestDisallowInterceptTouchEvent on the hosting view's
 * parent, and through a MutableState<Boolean> the caller owns. The private detectors cover
 * ScrollState, LazyListState and AnchoredDraggableState. Public modifiers and the alias names at
 * the end route to them, and no detector consumes the events it reads.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import com.valvorix.common.common_ui.presentation.ui_model.compose_model.DragAnchors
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
    // The inner loop never returns, so this block reads all later events until the pointer-input
    // coroutine is cancelled.
    awaitEachGesture {
        while (true) {
            // The Initial pass delivers the event here before descendants see it, so the parent is
            // told before the child starts scrolling; the event is not consumed.
            val pointerEvent = awaitPointerEvent(pass = PointerEventPass.Initial)
            Logger.logDebug("scroll state: ${pointerEvent.type}")
            when (pointerEvent.type) {
                // A press claims the gesture up front, so the parent cannot take it before the
                // first Move shows a direction; Release also sets the flag back to true.
                PointerEventType.Press, PointerEventType.Release -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    enabledScrollState.value = true
                }

                PointerEventType.Move -> {
                    // Only the first pointer's change is checked; with an empty change list
                    // nothing is updated.
                    pointerEvent.changes.firstOrNull()?.let {
                        when {
                            // A finger moving right (x grows, e.g. from 100 to 110) scrolls toward
                            // the start, so the child keeps the gesture only while it can scroll
                            // backward.
                            it.position.x > it.previousPosition.x && state.canScrollBackward -> {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            }

                            // A finger moving left scrolls toward the end, so here the check is
                            // canScrollForward.
                            it.position.x < it.previousPosition.x && state.canScrollForward -> {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            }

                            else -> {
                                // Reached at either edge, or when x did not change as in a purely
                                // vertical move; the parent may then intercept and the flag turns
                                // false. Example: list at its start, finger moves from 100 to 110,
                                // canScrollBackward is false, so the parent gets the swipe.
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

/**
 * Public entry for a plain scrollable; enabledScrollState is written on each Press, Release and
 * Move, so callers can read whether the child currently holds the drag.
 */
fun Modifier.interceptParentHorizontalScroll(
    state: ScrollState,
    enabledScrollState: MutableState<Boolean>,
): Modifier {
    return interceptScrollStateInternal(
        state,
        enabledScrollState,
    )
}

/**
 * Same contract for an anchored drag, except the decision depends on which DragAnchors value the
 * state is at rather than on scroll bounds.
 */
fun Modifier.interceptParentHorizontalDrag(
    state: AnchoredDraggableState<DragAnchors>,
    enabledDragState: MutableState<Boolean>,
): Modifier {
    return interceptDragStateInternal(
        state,
        enabledDragState,
    )
}

/**
 * Lazy-list counterpart; interceptParentHorizontalScrollInternal applies the same canScroll
 * checks, but as a PointerInputScope suspend function rather than as a modifier.
 */
fun Modifier.interceptParentHorizontalLazyScroll(
    state: LazyListState,
    enabledScrollState: MutableState<Boolean>,
): Modifier {
    return interceptLazyListStateInternal(
        state,
        enabledScrollState,
    )
}

// Keeps the parent view from intercepting touches while the child can still move in the drag direction.
private fun Modifier.interceptScrollStateInternal(
    state: ScrollState,
    enabledScrollState: MutableState<Boolean>,
): Modifier =
    composed {
        // composed lets the modifier read LocalView, the Android View hosting this composition;
        // its parent is the ViewGroup whose interception is switched.
        val view = LocalView.current
        // The fixed key starts the detector once per node and does not restart it when state or
        // the flag object changes.
        pointerInput("ScrollDetector") {
            awaitEachGesture {
                // The first event is awaited before the loop and each later one at its bottom, so
                // every event passes the same checks in order.
                var event = awaitPointerEvent(pass = PointerEventPass.Initial)
                while (true) {
                    Logger.logDebug(
                        "scroll state: ${event.type}",
                    )
                    if (event.type == PointerEventType.Press ||
                        event.type == PointerEventType.Release
                    ) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        enabledScrollState.value = true
                    } else if (event.type == PointerEventType.Move) {
                        event.changes.firstOrNull()?.let { change ->
                            val dragAmount = change.position.x
                            val previous = change.previousPosition.x
                            // Same direction rule as the lazy-list detector: rightward needs
                            // canScrollBackward, leftward needs canScrollForward, and anything
                            // else, including no horizontal movement, releases the parent.
                            if (dragAmount > previous && state.canScrollBackward) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            } else if (dragAmount < previous && state.canScrollForward) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            } else {
                                view.parent.requestDisallowInterceptTouchEvent(false)
                                enabledScrollState.value = false
                            }
                        }
                    }
                    event = awaitPointerEvent(pass = PointerEventPass.Initial)
                }
            }
        }
    }

private fun Modifier.interceptDragStateInternal(
    state: AnchoredDraggableState<DragAnchors>,
    enabledDragState: MutableState<Boolean>,
): Modifier =
    composed {
        val view = LocalView.current
        pointerInput("ScrollDetector") {
            awaitEachGesture {
                var event = awaitPointerEvent(pass = PointerEventPass.Initial)
                while (true) {
                    Logger.logDebug(
                        "scroll state: ${event.type}",
                    )
                    if (event.type == PointerEventType.Press ||
                        event.type == PointerEventType.Release
                    ) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        enabledDragState.value = true
                    } else if (event.type == PointerEventType.Move) {
                        event.changes.firstOrNull()?.let { change ->
                            val dragAmount = change.position.x
                            val previous = change.previousPosition.x
                            // Rightward movement stays with the child unless currentValue is
                            // MENU_OPENED, and leftward unless it is DEFAULT. So at MENU_OPENED
                            // only a leftward drag is kept, and at DEFAULT only a rightward one.
                            if (dragAmount > previous &&
                                state.currentValue != DragAnchors.MENU_OPENED
                            ) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledDragState.value = true
                            } else if (dragAmount < previous &&
                                state.currentValue != DragAnchors.DEFAULT
                            ) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledDragState.value = true
                            } else {
                                // Equal x, or a move toward the anchor the state already holds,
                                // lets the parent intercept and writes false to enabledDragState.
                                view.parent.requestDisallowInterceptTouchEvent(false)
                                enabledDragState.value = false
                            }
                        }
                    }
                    event = awaitPointerEvent(pass = PointerEventPass.Initial)
                }
            }
        }
    }

private fun Modifier.interceptLazyListStateInternal(
    state: LazyListState,
    enabledScrollState: MutableState<Boolean>,
): Modifier =
    composed {
        val view = LocalView.current
        // Same body as the ScrollState detector, reading canScrollBackward and canScrollForward
        // from the LazyListState instead.
        pointerInput("ScrollDetector") {
            awaitEachGesture {
                var event = awaitPointerEvent(pass = PointerEventPass.Initial)
                while (true) {
                    Logger.logDebug(
                        "scroll state: ${event.type}",
                    )
                    if (event.type == PointerEventType.Press ||
                        event.type == PointerEventType.Release
                    ) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        enabledScrollState.value = true
                    } else if (event.type == PointerEventType.Move) {
                        event.changes.firstOrNull()?.let { change ->
                            val dragAmount = change.position.x
                            val previous = change.previousPosition.x
                            if (dragAmount > previous && state.canScrollBackward) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            } else if (dragAmount < previous && state.canScrollForward) {
                                view.parent.requestDisallowInterceptTouchEvent(true)
                                enabledScrollState.value = true
                            } else {
                                view.parent.requestDisallowInterceptTouchEvent(false)
                                enabledScrollState.value = false
                            }
                        }
                    }
                    event = awaitPointerEvent(pass = PointerEventPass.Initial)
                }
            }
        }
    }

/*
 * The names the screens use for the parent-intercept modifiers above.
 */

fun Modifier.nestedHorizontalScroll(
    scrollState: ScrollState,
    enabledState: MutableState<Boolean>,
): Modifier = interceptParentHorizontalScroll(scrollState, enabledState)

/**
 * This overload is chosen by argument type; it and the three functions below all reach the
 * lazy-list detector with identical behavior.
 */
fun Modifier.nestedHorizontalScroll(
    listState: LazyListState,
    enabledState: MutableState<Boolean>,
): Modifier = interceptParentHorizontalLazyScroll(listState, enabledState)

fun Modifier.nestedHorizontalScrollState(
    scrollState: LazyListState,
    enabledState: MutableState<Boolean>,
): Modifier = interceptParentHorizontalLazyScroll(scrollState, enabledState)

fun Modifier.nestedHorizontalScrollWith(
    scrollState: LazyListState,
    canScroll: MutableState<Boolean>,
): Modifier = interceptParentHorizontalLazyScroll(scrollState, canScroll)

/**
 * Routes to the horizontal lazy-list detector; no nested-scroll connection is set up here.
 */
fun Modifier.nestedScroll(
    listState: LazyListState,
    canScroll: MutableState<Boolean>,
): Modifier = interceptParentHorizontalLazyScroll(listState, canScroll)

/*
 * When listenedView detaches, this listener unregisters itself from it and asks postingView to
 * remove a DelayedInvokeRunnable wrapping action.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import android.view.View
import com.valvorix.common.common_ui.presentation.extensions.DelayedInvokeRunnable

// Drops the pending delayed action once the view leaves the window.
class ClickDebounceDetachListener(
    private val listenedView: View,
    private val postingView: View,
    private val action: () -> Unit,
) : View.OnAttachStateChangeListener {
    /**
     * Attaching needs no work; only detaching matters here.
     */
    override fun onViewAttachedToWindow(view: View) = Unit

    override fun onViewDetachedFromWindow(view: View) {
        // Unregistering first means this runs at most once per registration, even if the view is
        // reattached and detached again.
        listenedView.removeOnAttachStateChangeListener(this)
        postingView.removeCallbacks(DelayedInvokeRunnable(action))
    }
}

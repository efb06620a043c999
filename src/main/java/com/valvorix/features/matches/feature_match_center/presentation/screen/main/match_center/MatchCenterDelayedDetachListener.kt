/*
 * On the detach of attachedView, drops this listener from it, then hands removeCallbacks on
 * delayedView a fresh DelayedRunnable wrapping action.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.view.View
import com.valvorix.common.common_ui.presentation.extensions.DelayedRunnable

class MatchCenterDelayedDetachListener(
    private val attachedView: View,
    private val delayedView: View,
    private val action: () -> Unit
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // The listener removes itself before touching delayedView, so each registration reacts to
        // one detach.
        attachedView.removeOnAttachStateChangeListener(this)
        delayedView.removeCallbacks(DelayedRunnable(action))
    }
}

/*
 * When the watched view leaves its window, this listener unregisters itself and passes
 * delayedView's removeCallbacks a DelayedRunnable built around action.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.view.View
import com.valvorix.common.common_ui.presentation.extensions.DelayedRunnable

class MatchCenterClickDetachListener(
    private val attachedView: View,
    private val delayedView: View,
    private val action: () -> Unit
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // Unregistering here means later attach events on attachedView no longer reach this
        // listener.
        attachedView.removeOnAttachStateChangeListener(this)
        delayedView.removeCallbacks(DelayedRunnable(action))
    }
}

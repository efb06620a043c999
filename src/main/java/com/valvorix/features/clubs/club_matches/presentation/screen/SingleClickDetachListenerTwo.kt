/*
 * Attach-state listener that acts only on detach: it unregisters itself from attachedView, then
 * passes a SingleClickRunnable wrapping action to callbackView.removeCallbacks.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import android.view.View
import com.valvorix.common.common_ui.presentation.extensions.SingleClickRunnable

class SingleClickDetachListenerTwo(
    private val attachedView: View,
    private val callbackView: View,
    private val action: () -> Unit,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        // Removing itself first means a later detach of the same view does not run this again.
        attachedView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(SingleClickRunnable(action))
    }
}

package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.view.View

// Drops the pending callback once the view leaves the window.
class ViewDetachListener(
    private val attachedView: View,
    private val callbackView: View,
    private val action: Runnable,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) = Unit

    /**
     * Unregisters itself first so it runs once, then removes the pending callback: the same
     * Runnable that was posted.
     */
    override fun onViewDetachedFromWindow(view: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(action)
    }
}

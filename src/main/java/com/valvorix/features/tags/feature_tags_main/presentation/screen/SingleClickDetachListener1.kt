/*
 * Responds only to detachment: when the view leaves the window, the listener unregisters itself
 * from view and removes action from callbackView's queued callbacks.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.view.View

class SingleClickDetachListener1(
    private val view: View,
    private val callbackView: View,
    private val action: () -> Unit
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        /* Nothing */
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(action)
    }
}

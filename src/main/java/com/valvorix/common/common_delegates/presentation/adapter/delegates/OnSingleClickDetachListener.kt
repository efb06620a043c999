/*
 * Attach-state listener that SingleClickListener creates on a click. It does nothing on attach; on
 * the first detach it unregisters itself from attachedView and passes action to
 * callbackView.removeCallbacks.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View

internal class OnSingleClickDetachListener(
    private val attachedView: View,
    private val callbackView: View,
    private val action: () -> Unit,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(Runnable(action))
    }
}

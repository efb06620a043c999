/*
 * Cleans up when a view leaves the window by unregistering this listener from attachedView and
 * asking anchorView to drop a posted callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View

internal class SingleClickAttachListener(
    private val attachedView: View,
    private val anchorView: View,
    private val callback: () -> Unit
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // No-op.
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Unregistering here means this listener handles a single detach per registration.
        attachedView.removeOnAttachStateChangeListener(this)
        anchorView.removeCallbacks(Runnable(callback))
    }
}

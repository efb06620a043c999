/*
 * Detach cleanup for a posted action: when attachedView leaves the window, the listener
 * unregisters and asks callbackView to remove the action's queued callbacks.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import android.view.View
import com.valvorix.common.common_ui.presentation.extensions.FunctionRunnable

class SingleClickDetachListener4(
    private val attachedView: View,
    private val callbackView: View,
    private val action: () -> Unit
) : View.OnAttachStateChangeListener {
    /**
     * Attaching needs no response here.
     */
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // The listener removes itself so it is used only once.
        attachedView.removeOnAttachStateChangeListener(this)
        callbackView.removeCallbacks(FunctionRunnable(action))
    }
}

/*
 * Reacts only to detach: it unregisters itself from viewWithListener and calls removeCallbacks on
 * view with the wrapped action.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View

class TableButtonDetachListener(
    private val viewWithListener: View,
    private val view: View,
    private val action: () -> Unit
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        viewWithListener.removeOnAttachStateChangeListener(this)
        view.removeCallbacks(Runnable(action))
    }

}

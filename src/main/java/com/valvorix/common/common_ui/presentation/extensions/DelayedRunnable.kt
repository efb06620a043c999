/*
 * Wraps a lambda as a Runnable whose equals and hashCode come from the wrapped lambda.
 */
package com.valvorix.common.common_ui.presentation.extensions

/**
 * A Runnable that runs [action]. Two instances with the same action are equal, so a callback
 * posted with one can be removed with another (View.removeCallbacks compares by equals).
 */
data class DelayedRunnable(private val action: () -> Unit) : Runnable {
    /**
     * Runs on whatever thread the runnable is posted to.
     */
    override fun run() = action()
}

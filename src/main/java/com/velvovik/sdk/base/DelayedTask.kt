/*
 * Adds cancel, an activity check and handler binding to a Runnable, so a task can still be managed
 * after it is posted.
 */
package com.velvovik.sdk.base

import android.os.Handler

/**
 * A task posted to one of the SDK's handlers with a delay: it can be cancelled, tells whether it
 * still has work to do (the handler repeats an active task), and learns the handler it was posted
 * to so that cancelling can remove it there.
 */
interface DelayedTask : Runnable {

    fun cancel()

    fun isActive(): Boolean

    fun attachHandler(handler: Handler)
}

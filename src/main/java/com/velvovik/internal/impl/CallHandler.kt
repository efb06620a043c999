/*
 * Handler that runs Runnables on its looper, catches their failures and repeats DelayedTasks.
 * scheduleAction posts short delays directly or runs them inline, and for 50 ms or more sends a
 * Message with the action as callback and the delay in arg1. dispatchMessage passes both to
 * runAction, which schedules an active DelayedTask again with the same delay, repeating until it
 * reports inactive.
 */
package com.velvovik.internal.impl

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import com.velvovik.internal.services.Session
import com.velvovik.sdk.base.DelayedTask

internal class CallHandler(looper: Looper) : Handler(looper) {

    /**
     * Failures are rethrown only in test mode; otherwise they are logged and reported, tagged
     * "main" when the current thread uses this handler's looper and "internal" otherwise.
     */
    fun runAction(delay: Int, action: Runnable) {
        try {
            action.run()
            // Repeat delayed tasks that are still active after the run
            if (delay > 40) {
                if (action is DelayedTask && action.isActive()) {
                    scheduleAction(delay, action)
                }
            }
        } catch (t: Throwable) {
            if (Session.isTestMode()) throw t
            try {
                Log.e("CAS.AI", "CallHandler: ${t.javaClass.name}", t)
                if (looper == Looper.myLooper()) Session.getErrorReporter().appendRuntimeError(t, "main")
                else Session.getErrorReporter().appendRuntimeError(t, "internal")
            } catch (ignore: Throwable) {}
        }
    }

    fun scheduleAction(delay: Int, action: Runnable): DelayedTask? {
        // Short delays are posted directly and cannot be cancelled
        if (delay < 50) {
            // A delay under 1 on this handler's own looper runs synchronously; both short paths
            // return null, so the caller has nothing to cancel.
            if (delay < 1 && looper == Looper.myLooper()) {
                runAction(0, action)
                return null
            }
            post(action)
            return null
        }

        val task: DelayedTask
        if (action is DelayedTask) {
            task = action
            action.attachHandler(this)
        } else task = WeakHandlerTask(action, this)
        // The Message callback is the original action, so WeakHandlerTask.cancel can remove it
        // with removeCallbacks.
        val message = Message.obtain(this, action)
        message.arg1 = delay
        try {
            // sendMessageAtTime returns false when the looper is exiting, which yields null here.
            if (sendMessageAtTime(message, SystemClock.uptimeMillis() + delay))
                return task
            Log.e("CAS.AI", "CallHandler send job failed. See warnings for information")
        } catch (e: IllegalStateException) {
            Log.e("CAS.AI", "CallHandler send job failed: ${e.javaClass.name}", e)
        }
        return null
    }

    override fun dispatchMessage(msg: Message) {
        msg.callback?.let {
            runAction(msg.arg1, it)
        }
    }
}

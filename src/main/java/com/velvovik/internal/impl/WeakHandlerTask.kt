/*
 * Cancellable DelayedTask around a Runnable held only through a WeakReference, so this handle does
 * not keep the work alive. run executes the work if it still exists and then clears both the
 * reference and the handler, which makes isActive false, so CallHandler does not schedule it
 * again. cancel removes pending callbacks for that runnable from the attached handler.
 */
package com.velvovik.internal.impl

import android.os.Handler
import com.velvovik.internal.ContextHolder
import com.velvovik.sdk.base.DelayedTask
import java.lang.ref.WeakReference

internal class WeakHandlerTask(work: Runnable, handler: Handler?) : DelayedTask {

    private val holder = ContextHolder(WeakReference(work))
    private var handler = handler

    override fun cancel() {
        holder.reference?.get()?.let { runnable ->
            handler?.removeCallbacks(runnable)
            holder.reference = null
        }
        handler = null
    }

    override fun isActive(): Boolean {
        return holder.reference?.get() != null && handler != null
    }

    override fun attachHandler(handler: Handler) {
        this.handler = handler
    }

    override fun run() {
        holder.reference?.get()?.run()
        holder.reference = null
        handler = null
    }
}

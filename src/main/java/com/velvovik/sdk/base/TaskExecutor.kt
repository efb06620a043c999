/*
 * Process-wide scheduler with three places to run work: the main looper, one background handler
 * thread and a pool of four threads. The init block starts the handler thread and builds both
 * handlers on first access.
 */
package com.velvovik.sdk.base

import android.os.HandlerThread
import android.os.Looper
import com.velvovik.internal.impl.CallHandler
import com.velvovik.internal.impl.NamedThreadFactory
import com.velvovik.internal.services.Session
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object TaskExecutor {

    val instance: TaskExecutor
        get() = this

    val backgroundHandler: CallHandler
    private val mainHandler: CallHandler
    private var threadPool: ThreadPoolExecutor

    init {
        val handlerThread = HandlerThread("CASHandler")
        mainHandler = CallHandler(Looper.getMainLooper())
        // Four core threads and an unbounded queue keep the pool at four threads. Core timeout
        // lets idle threads end after five seconds.
        threadPool = ThreadPoolExecutor(
            4, 4, 5,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            NamedThreadFactory()
        )
        threadPool.allowCoreThreadTimeOut(true)
        // The thread is started before its looper is read for the background handler.
        handlerThread.start()
        backgroundHandler = CallHandler(handlerThread.looper)
    }

    val isSdkEnabled: Boolean
        inline get() = Session.get().isEnabled()

    fun scheduleOnMain(delayMillis: Int, action: Runnable): DelayedTask? {
        return mainHandler.scheduleAction(delayMillis, action)
    }

    fun postOnMain(action: Runnable) {
        mainHandler.scheduleAction(0, action)
    }

    inline fun scheduleOnBackground(delayMillis: Int, action: Runnable): DelayedTask? {
        return backgroundHandler.scheduleAction(delayMillis, action)
    }

    inline fun postOnBackground(action: Runnable) {
        backgroundHandler.post(action)
    }

    inline fun postOnBackgroundNow(action: Runnable) {
        backgroundHandler.scheduleAction(0, action)
    }

    fun executeOnPool(action: Runnable) {
        threadPool.execute(action)
    }

    fun executeBlocking(actionTimeoutInSeconds: Long, action: Callable<*>): Any? {
        // Already on the main looper, the action runs directly, since a posted task could only run
        // after this call returns.
        if (mainHandler.looper === Looper.myLooper()) return action.call()

        val task = FutureTask(action)
        mainHandler.post(task)
        // Zero waits without limit; otherwise get throws TimeoutException if the main thread is
        // late.
        return if (actionTimeoutInSeconds == 0L) {
            task.get()
        } else {
            task.get(actionTimeoutInSeconds, TimeUnit.SECONDS)
        }
    }
}

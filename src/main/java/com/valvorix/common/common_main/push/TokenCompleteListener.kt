/*
 * Bridges a Play services token Task to a suspended caller: a successful task resumes it with the
 * task's result, and any other outcome resumes it with an empty string.
 */
package com.valvorix.common.common_main.push

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.valvorix.common.common_utils.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class TokenCompleteListener(
    private val continuation: CancellableContinuation<String>
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // Skipped when a cancel or failure listener already finished the continuation.
        if (continuation.isActive) {
            try {
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                    Logger.logDebug("Fetching FCM registration token id ${task.result}")
                } else {
                    continuation.resume("")
                    Logger.logDebug("Fetching FCM success but token failed ${task.exception}")
                }
            } catch (exception: Exception) {
                // If reading the result throws, the error is logged and the caller still gets an
                // empty string.
                Logger.logError(exception)
                continuation.resume("")
            }
        }
    }
}

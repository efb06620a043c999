/*
 * Failure path for the token request: logs the Play services error, then resumes the waiting
 * coroutine with an empty string unless it has already finished.
 */
package com.valvorix.common.common_main.push

import com.google.android.gms.tasks.OnFailureListener
import com.valvorix.common.common_utils.logger.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class TokenFailureListener(
    private val continuation: CancellableContinuation<String>
) : OnFailureListener {
    override fun onFailure(error: Exception) {
        Logger.logError(error)
        if (continuation.isActive) continuation.resume("")
    }
}

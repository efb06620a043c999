/*
 * Resolves a suspended token request with an empty string when the Play services task is
 * cancelled; the isActive check prevents a second resume, which would throw.
 */
package com.valvorix.common.common_main.push

import com.google.android.gms.tasks.OnCanceledListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class TokenCanceledListener(
    private val continuation: CancellableContinuation<String>
) : OnCanceledListener {
    override fun onCanceled() {
        if (continuation.isActive) continuation.resume("")
    }
}

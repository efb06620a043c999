/*
 * Wraps a plain lambda as the DisposableEffectResult that Compose invokes on disposal.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.DisposableEffectResult

internal class RunOnDisposeResult(
    private val run: () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        run()
    }

}

/*
 * Runs a callback when the caller leaves the composition. The Unit key keeps the lambda captured
 * first.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun OnDispose(run: () -> Unit) {
    DisposableEffect(Unit) {
        RunOnDisposeResult(run)
    }
}

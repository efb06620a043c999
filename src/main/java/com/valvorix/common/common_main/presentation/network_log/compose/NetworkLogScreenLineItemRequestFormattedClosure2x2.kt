/*
 * Creates a new observable Boolean state set to false on each call; no instance is cached or
 * reused.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NetworkLogScreenLineItemRequestFormattedClosure2x2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

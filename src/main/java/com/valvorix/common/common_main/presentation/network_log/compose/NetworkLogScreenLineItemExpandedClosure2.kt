/*
 * Creates a new MutableState starting at false on every call; separate calls share no state.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NetworkLogScreenLineItemExpandedClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

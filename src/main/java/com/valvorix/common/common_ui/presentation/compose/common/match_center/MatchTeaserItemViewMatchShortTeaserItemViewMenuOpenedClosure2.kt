/*
 * Creates a new observable Boolean state that starts as false, so each call returns its own
 * independent state.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MatchTeaserItemViewMatchShortTeaserItemViewMenuOpenedClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}

/*
 * Passes the negation of isExpandedState's result for the held state to setExpanded, so each call
 * toggles it.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import androidx.compose.runtime.MutableState

internal class NetworkLogScreenLineItemClosure1x1x1(private val expandedDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { setExpanded(expandedDelegate, !isExpandedState(expandedDelegate)) }
}

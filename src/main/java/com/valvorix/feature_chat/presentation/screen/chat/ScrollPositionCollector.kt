/*
 * Collects scroll positions from a flow and reports each emitted value to the fragment's view
 * model onScrollPositionChanged.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollPositionCollector(private val fragment: ChatFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.viewModel.onScrollPositionChanged(value)
    }
}

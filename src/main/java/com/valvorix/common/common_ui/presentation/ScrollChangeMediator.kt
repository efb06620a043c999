/*
 * Relays scroll positions through a StateFlow. scrollChanged and clear each launch an emit in the
 * given scope, and collect launches a collector that receives the current value first and then
 * later ones, though StateFlow may skip positions that arrive faster than they are collected.
 */
package com.valvorix.common.common_ui.presentation

import com.valvorix.common.common_models.domain.ScrollPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ScrollChangeMediator(private val scope: CoroutineScope) {

    /**
     * Starts at a default ScrollPosition, the same value that clear emits.
     */
    private val scrollStateFlow = MutableStateFlow(ScrollPosition())

    fun clear() {
        scope.launch {
            scrollStateFlow.emit(ScrollPosition())
        }
    }

    fun collect(collector: (scrollPosition: ScrollPosition) -> Unit): Job = scope.launch {
        scrollStateFlow.collect {
            collector(it)
        }
    }

    fun scrollChanged(id: String, x: Int, y: Int) {
        scope.launch {
            scrollStateFlow.emit(ScrollPosition(id, x, y))
        }
    }
}

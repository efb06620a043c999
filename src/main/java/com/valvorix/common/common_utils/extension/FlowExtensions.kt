package com.valvorix.common.common_utils.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

private suspend fun <T1, T2> toPair(first: T1, second: T2): Pair<T1, T2> {
    return first to second
}

/**
 * Emits a running minimum, e.g. 5, 7, 3, 4 gives 5, 5, 3, 3; each collection of the returned flow
 * keeps its own min.
 */
fun <T : Comparable<T>> Flow<T>.rememberDecreasing(): Flow<T> {
    return flow {
        var min: T? = null
        emitAll(this@rememberDecreasing.mapNotNull { value ->
            min?.let {
                if (value < it) min = value
            }
            min = min ?: value
            min
        })
    }
}

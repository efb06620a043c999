package com.valvorix.common.common_models.domain

/**
 * One loaded page of a feed. A failed load carries its error and no items.
 */
data class InitialLoadData(
    val items: List<Any> = emptyList(),
    val isLastPage: Boolean = false,
    val error: Throwable? = null,
)

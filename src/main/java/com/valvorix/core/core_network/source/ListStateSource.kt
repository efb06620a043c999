/*
 * None of its three calls suspend, so they can be called without a coroutine.
 */
package com.valvorix.core.core_network.source

/**
 * Pagination state: whether more items exist, plus the current items and the cached items.
 */
interface ListStateSource {

    fun hasMore(): Boolean

    fun getItems(): List<String>

    fun getCachedItems(): List<String>
}

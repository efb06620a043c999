/*
 * migrate suspends, so it can only be called from a coroutine or another suspend function.
 */
package com.valvorix.common.common_main.migration

/** A one-off move of stored data to its current form. */
interface Migration {
    suspend fun migrate()
}

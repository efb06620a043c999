/*
 * Counts the screens shown since a reset and streams that count, either every change or shown
 * screens only.
 */
package com.valvorix.common.common_utils.screens_counter

import kotlinx.coroutines.flow.Flow

interface ScreensCounter {

    fun reset()

    /**
     * Suspend call; personalScreen defaults to false.
     */
    suspend fun screenShown(personalScreen: Boolean = false)

    fun observeScreens(coldFlow: Boolean = false): Flow<Int>
}

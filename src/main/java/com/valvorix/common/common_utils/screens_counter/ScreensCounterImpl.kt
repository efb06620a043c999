/*
 * Keeps a running screen count in a state flow and announces non-personal screens on a separate
 * shared flow; reset only touches the count.
 */
package com.valvorix.common.common_utils.screens_counter

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Counts the screens shown since the last reset. Every screen adds one to the count; a personal
 * screen (the user's own profile or feeds) is counted too, but is not announced to the shown-screen
 * stream, so nothing that reacts to a shown screen, such as an interstitial, runs over it.
 */
class ScreensCounterImpl(
    private val dispatcherProvider: DispatcherProvider,
) : ScreensCounter {

    private val count = MutableStateFlow(0)

    /**
     * No replay: a collector only sees screens shown after it subscribed.
     */
    private val shownScreens = MutableSharedFlow<Int>(extraBufferCapacity = 16)

    override fun reset() {
        // A reset emits nothing on the shown-screen stream, and the state flow skips it when the
        // count is already 0.
        count.value = 0
    }

    override suspend fun screenShown(personalScreen: Boolean) {
        withContext(dispatcherProvider.defaultDispatcher) {
            count.update { it + 1 }
            // Example: after a reset, a normal screen and then a personal one give the state flow
            // 1 and 2, while the shared flow only gets 1.
            if (!personalScreen) {
                // With no collectors the count is dropped; with a slow collector, emit suspends
                // once 16 counts are buffered.
                shownScreens.emit(count.value)
            }
        }
    }

    /**
     * A cold flow starts with the current count and follows every change, personal screens and
     * resets included; otherwise only the counts of non-personal screens shown from now on arrive.
     */
    override fun observeScreens(coldFlow: Boolean): Flow<Int> =
        if (coldFlow) count.asStateFlow() else shownScreens.asSharedFlow()
}

/*
 * Acts as a suspend callback for a stream of Boolean values that posts
 * MainScreenEvent.ShowNetworkMonitor through the captured intent scope when the value is true.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenEvent
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts a side effect whenever the network monitor setting emits true.
 */
internal class MainActivityViewModelLoadNetworkMonitorSettingsClosure1x1(
    private val intentScope: SimpleSyntax<MainScreenState, MainScreenEvent>,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(networkAvailable: Boolean) {
        // A false value posts nothing, so false emissions leave the screen unaffected, while each
        // true emission posts a separate event, even when several arrive in a row.
        if (networkAvailable) {
            intentScope.postSideEffect(
                MainScreenEvent.ShowNetworkMonitor,
            )
        }
    }
}

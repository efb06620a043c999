/*
 * Runs as an Orbit intent body that reduces the state so the catfish ad is no longer marked as
 * shown and no ad unit id stays stored.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenEvent
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Clears the catfish ad from the state once it has been closed.
 */
internal class MainActivityViewModelOnCatfishAdClosedClosure :
    suspend (SimpleSyntax<MainScreenState, MainScreenEvent>) -> Unit {
    override suspend fun invoke(intentScope: SimpleSyntax<MainScreenState, MainScreenEvent>) {
        // Both fields are reset in one copy, so observers never see isCatfishAdShown as false
        // while an old id is still set.
        intentScope.reduce { this.state.copy(isCatfishAdShown = false, catfishAdUnitId = null) }
    }
}

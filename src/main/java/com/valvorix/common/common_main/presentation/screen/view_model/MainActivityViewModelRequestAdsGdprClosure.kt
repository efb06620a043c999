/*
 * Runs as an Orbit intent body whose only action is to post MainScreenEvent.EditCommentTextChanged
 * as a side effect, without changing the state.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenEvent
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MainActivityViewModelRequestAdsGdprClosure :
    suspend (SimpleSyntax<MainScreenState, MainScreenEvent>) -> Unit {
    override suspend fun invoke(intentScope: SimpleSyntax<MainScreenState, MainScreenEvent>) {
        // The event carries no data, so every invocation posts the same effect.
        intentScope.postSideEffect(
            MainScreenEvent.EditCommentTextChanged,
        )
    }
}

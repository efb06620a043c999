/*
 * Adapts a Boolean authorization flow to a user-stats refresh that runs inside an Orbit intent of
 * MatchViewModel.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Reloads the current user's info on every authorization status change; the emitted value itself is not used.
internal class UserAuthorizationsCollector(
    private val viewModel: MatchViewModel,
    private val syntaxContext: SimpleSyntax<MatchScreenState, MatchHomeEffect>
) : FlowCollector<Boolean> {
    /**
     * Each emission triggers a fetch, so repeated or identical values cause repeated requests.
     */
    override suspend fun emit(value: Boolean) {
        // The same result goes to a success handler and then an error handler. Both are built from
        // this intent's syntaxContext and the ViewModel, so whichever branch applies can act
        // within that intent.
        viewModel.currentUserInfoInteractor.fetchStats()
            .onSuccessSuspend(MatchViewModelSubscribeToUserAuthorizationsClosure1x1x1(syntaxContext, viewModel))
            .onErrorSuspend(MatchViewModelSubscribeToUserAuthorizationsClosure1x1x2(syntaxContext, viewModel))
    }
}

/*
 * Reacts to authorization changes by fetching the current user again and updating the roles in the
 * club feed state. Each emitted Boolean triggers fetchStats on the view model's interactor. On
 * success the result goes to UserAuthorizedHandler, and on failure to
 * GuestAuthorizationErrorHandler. Both reduce state through the same Orbit intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class UserAuthorizationCollector(
    private val model: ClubFeedMainViewModel,
    private val intent: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
) : FlowCollector<Boolean> {
    // Reloads the current user on every authorization change; on failure the USER role is applied
    override suspend fun emit(value: Boolean) {
        // The emitted value is never read, so true and false cause the same fetch.
        model.currentUserInfoInteractor.fetchStats()
            .onSuccessSuspend(
                UserAuthorizedHandler(
                    model = model,
                    intent = intent,
                ),
            )
            .onErrorSuspend(
                GuestAuthorizationErrorHandler(
                    intent = intent,
                    model = model,
                ),
            )
    }
}

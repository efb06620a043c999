/*
 * Success handler for the user-authorizations subscription: each time it is called with a User, it
 * runs an Orbit reduce that writes that user's roles into screen state through the view model's
 * reducer.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchViewModelSubscribeToUserAuthorizationsClosure1x1x1(
    private val intentScope: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel,
) : suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        // The state inside reduce is read when the reduce runs, so the roles are applied on top of
        // the latest state rather than an earlier copy.
        intentScope.reduce {
            viewModel.screenStateReducer.setUserRoles(state, user.userRoles)
        }
    }
}

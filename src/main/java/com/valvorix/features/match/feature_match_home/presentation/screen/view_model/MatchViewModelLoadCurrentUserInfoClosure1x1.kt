package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Puts the roles of the loaded user into the screen state, so the posts of the content feed show
 * the admin actions those roles allow. All other fields keep their current values.
 */
internal class MatchViewModelLoadCurrentUserInfoClosure1x1(
    private val intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel,
) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        intent.reduce { viewModel.screenStateReducer.setUserRoles(state, user.userRoles) }
    }
}

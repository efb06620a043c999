package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Copies the loaded user into the screen state as user info. All other fields keep their current
 * values.
 */
class MatchViewModelLoadCurrentUserInfoClosure1x1(
    private val intent: SimpleSyntax<MatchScreenState, MatchSideEffect>
) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        // copy leaves every field except userInfo as it is.
        intent.reduce { state.copy(userInfo = user.toUserInfo()) }
    }
}

/*
 * Failure handler paired with the user-authorizations subscription: for any Throwable it reduces
 * screen state, passing a set containing only UserRole.USER to the same setUserRoles call used on
 * success.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchViewModelSubscribeToUserAuthorizationsClosure1x1x2(
    private val intentScope: SimpleSyntax<MatchScreenState, MatchHomeEffect>,
    private val viewModel: MatchViewModel,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is not inspected and no side effect is posted, so the failure shows only
     * through the role change.
     */
    override suspend fun invoke(throwable: Throwable) {
        // On failure the screen falls back to the plain user role
        intentScope.reduce {
            // This uses the same reducer method as the success handler, so both paths store roles
            // through one place.
            viewModel.screenStateReducer.setUserRoles(state, setOf(UserRole.USER))
        }
    }
}

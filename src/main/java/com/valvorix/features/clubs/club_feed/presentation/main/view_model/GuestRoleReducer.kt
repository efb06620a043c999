/*
 * Reducer that passes the current club feed state and a set holding only UserRole.USER to the view
 * model's stateReducer.withUserRoles. GuestAuthorizationErrorHandler hands it to Orbit's reduce.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GuestRoleReducer(
    private val model: ClubFeedMainViewModel,
) : (SimpleContext<ClubFeedMainState>) -> ClubFeedMainState {
    override fun invoke(scope: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return model.stateReducer.withUserRoles(state = scope.state, userRoles = setOf(UserRole.USER))
    }
}

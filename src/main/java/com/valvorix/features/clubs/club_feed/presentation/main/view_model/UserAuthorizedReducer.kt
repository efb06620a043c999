/*
 * Reducer that passes the current club feed state and the captured user's roles to the view
 * model's stateReducer.withUserRoles. UserAuthorizedHandler builds one for each fetched user.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UserAuthorizedReducer(
    private val model: ClubFeedMainViewModel,
    private val user: User,
) : (SimpleContext<ClubFeedMainState>) -> ClubFeedMainState {
    override fun invoke(scope: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return model.stateReducer.withUserRoles(state = scope.state, userRoles = user.roles)
    }
}

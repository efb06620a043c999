/*
 * Success branch of the current user fetch. It receives the loaded User and applies
 * UserAuthorizedReducer through the Orbit intent, so the state's roles follow that user. A new
 * reducer that captures this user is built on each call.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UserAuthorizedHandler(
    private val intent: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>,
    private val model: ClubFeedMainViewModel,
) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        intent.reduce(
            UserAuthorizedReducer(
                model = model,
                user = user,
            ),
        )
    }
}

package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Puts the loaded user into the state, leaving every other field as it is.
internal class ClubFeedMainViewModelLoadCurrentUserInfoClosure1x1(
    private val intent: SimpleSyntax<ClubFeedMainState, Any>,
) : suspend (User) -> Unit {
    /**
     * The user is converted through toStateUser before storing. Other state fields stay as they
     * were, because reduce copies the current state.
     */
    override suspend fun invoke(user: User) {
        intent.reduce {
            state.copy(user = user.toStateUser())
        }
    }
}

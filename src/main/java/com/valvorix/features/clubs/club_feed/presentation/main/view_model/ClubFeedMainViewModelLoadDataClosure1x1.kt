package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Resets the state to its defaults but keeps the current user.
internal object ClubFeedMainViewModelLoadDataClosure1x1 :
    (SimpleContext<ClubFeedMainState>) -> ClubFeedMainState {
    /**
     * Reads the current user from the scope before building defaults. Without this, a reload would
     * drop the user as well.
     */
    override fun invoke(scope: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return ClubFeedMainState(
            user = scope.state.user,
        )
    }
}

/*
 * Builds the screen state with its user roles set to just UserRole.USER through the view model's
 * stateReducer, shaped to be passed as an Orbit reduce lambda.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReduceUserRole(private val viewModel: ClubFeedPostsViewModel) {
    /**
     * Reads the state current at reduction time from the reduce context rather than a captured
     * copy.
     */
    fun reduceUserRole(reduce: SimpleContext<ClubFeedPostsScreenState>): ClubFeedPostsScreenState =
        viewModel.stateReducer.withUserRoles(reduce.state, setOf(UserRole.USER))
}

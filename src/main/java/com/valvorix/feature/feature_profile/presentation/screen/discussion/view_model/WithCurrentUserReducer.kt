/*
 * Reducer that stores the given user's id in the screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class WithCurrentUserReducer(
    private val user: User,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {

    override fun invoke(
        reduce: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState {
        // copy changes only userId. For example, a state with some comments and a null userId
        // comes back with the same comments and the user's id.
        return reduce.state.copy(
            userId = user.id,
        )
    }
}

/*
 * Reduce function that passes the fixed role set containing only UserRole.USER to
 * updateAuthorization. The incoming state is used and no user data is read.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ProfilePostsViewModelSubscribeToUserAuthorizationsClosure1x1x2x1(private val model: ProfilePostsViewModel) :
    (SimpleContext<ProfilePostsState>) -> ProfilePostsState {

    override fun invoke(reduceScope: SimpleContext<ProfilePostsState>): ProfilePostsState {
        return model.reducer.updateAuthorization(reduceScope.state, setOf(UserRole.USER))
    }
}

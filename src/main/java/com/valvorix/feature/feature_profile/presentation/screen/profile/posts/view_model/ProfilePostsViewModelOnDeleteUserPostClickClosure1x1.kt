/*
 * Success callback for deleting a user post. When it is called, it reduces the posts state with
 * DeleteUserPostReducer, using the post id captured when the click was handled.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfilePostsViewModelOnDeleteUserPostClickClosure1x1(
    private val intentSyntax: SimpleSyntax<ProfilePostsState, ProfilePostsEffect>,
    private val model: ProfilePostsViewModel,
    private val id: String
) : suspend (String) -> Unit {
    // The delivered value is ignored; the post is removed by the captured id.
    override suspend fun invoke(result: String) {
        // Building the reducer from the captured id ties the state update to the post that was
        // clicked.
        intentSyntax.reduce(DeleteUserPostReducer(model, id))
    }
}

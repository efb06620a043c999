/*
 * A suspending callback that copies a received user's roles into the screen state's
 * currentUserRoles and keeps every other state field as it was.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BlogViewModelLoadCurrentUserInfoClosure1x1 constructor(
    private val intent: SimpleSyntax<BlogState, BlogStateAction>,
) : suspend (User) -> Unit {

    override suspend fun invoke(user: User) {
        // Because the copy runs inside reduce, state is the container's current state when the
        // user arrives, not one captured earlier.
        intent.reduce {
            state.copy(currentUserRoles = user.userRoles)
        }
    }
}

/*
 * Orbit reducer that stores a user's roles in screen state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetCurrentUserReducer(
    private val user: User,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    /**
     * Copies the current state and changes only currentUserRoles, so every other field, including
     * error, is carried over.
     */
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState =
        context.state.copy(currentUserRoles = user.userRoles)
}

/*
 * Suspend callback that takes the loaded user and reduces the feed state through UserInfoReducer,
 * which stores user.info() as userInfo.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedSideEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MainFeedViewModelLoadCurrentUserInfoClosure1x1(
    private val intent: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
) : suspend (User) -> Unit {
    override suspend operator fun invoke(user: User) {
        // Each user delivered replaces the previous userInfo; nothing is merged.
        intent.reduce(
            reducer = UserInfoReducer(user),
        )
    }
}

/*
 * Reducer that copies the current feed state with userInfo set from the user's info(); every other
 * field is kept.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UserInfoReducer(private val user: User) : (SimpleContext<MainFeedState>) -> MainFeedState {

    fun reduceUserInfo(reduceScope: SimpleContext<MainFeedState>): MainFeedState =
        with(reduceScope) { state }.copy(userInfo = user.info())

    override fun invoke(reduceScope: SimpleContext<MainFeedState>): MainFeedState = reduceUserInfo(reduceScope)

}

/*
 * Connects a sport pick to the view model: each invocation passes the chosen Sport to
 * sportSelected. Only the view model reference is kept.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model.PostsContainerViewModel

internal class PostsContainerFragmentSideEffectClosure(private val receiver: PostsContainerViewModel) : (Sport) -> Unit {
    override fun invoke(p1: Sport) {
        receiver.sportSelected(p1)
    }
}

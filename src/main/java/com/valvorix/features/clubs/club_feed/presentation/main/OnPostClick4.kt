/*
 * Binds a ClubFeedMainViewModel to a (PostFeed) -> Any? callback that passes the whole clicked
 * PostFeed object, not an id, to onPostClick.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName", "FunctionName")
internal class OnPostClick4(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    ClubFeedMainViewModel::class.java,
    "onPostClick",
    "onPostClick(Lcom/valvorix/common/common_models/domain/posts/PostFeed;)V",
    0
),
    (PostFeed) -> Any? {
    override fun invoke(p1: PostFeed) = onPostClick4(p1)

    fun `onPostClick4`(postFeed: PostFeed) {
        (receiver as ClubFeedMainViewModel).onPostClick(postFeed)
    }
}

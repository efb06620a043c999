/*
 * Forwards a post id from a (String) -> Any? callback to onPostCommentsClick on the bound
 * ClubFeedMainViewModel, one call per invocation.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class OnPostCommentsClick4(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    ClubFeedMainViewModel::class.java,
    "onPostCommentsClick",
    "onPostCommentsClick(Ljava/lang/String;)V",
    0
),
    (String) -> Any? {
    override fun invoke(p1: String) = onPostCommentsClick4(p1)

    /**
     * Because the stored receiver is cast at call time, a receiver that is not a view model throws
     * ClassCastException here.
     */
    fun `onPostCommentsClick4`(postId: String) {
        (receiver as ClubFeedMainViewModel).onPostCommentsClick(postId)
    }
}

/*
 * Turns a ClubFeedMainViewModel into a (String) -> Any? callback that passes the blog id straight
 * to onBlogClick, without checking or changing it.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class OnBlogClick3(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    ClubFeedMainViewModel::class.java,
    "onBlogClick",
    "onBlogClick(Ljava/lang/String;)V",
    0
),
    (String) -> Any? {
    override fun invoke(p1: String) = onBlogClick3(p1)

    /**
     * The stored receiver is typed Any, so the view model type is only checked by this cast.
     */
    fun `onBlogClick3`(blogId: String) {
        (receiver as ClubFeedMainViewModel).onBlogClick(blogId)
    }
}

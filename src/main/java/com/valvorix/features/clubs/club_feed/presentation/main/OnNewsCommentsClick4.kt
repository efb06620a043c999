/*
 * Exposes ClubFeedMainViewModel.onNewsCommentsClick as a (String) -> Any? value bound to one view
 * model, forwarding the news id on each call.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class OnNewsCommentsClick4(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    ClubFeedMainViewModel::class.java,
    "onNewsCommentsClick",
    "onNewsCommentsClick(Ljava/lang/String;)V",
    0
),
    (String) -> Any? {
    /**
     * invoke returns the Unit from onNewsCommentsClick4, which fits the Any? result type.
     */
    override fun invoke(p1: String) = onNewsCommentsClick4(p1)

    fun `onNewsCommentsClick4`(newsId: String) {
        (receiver as ClubFeedMainViewModel).onNewsCommentsClick(newsId)
    }
}

/*
 * Binds a ClubFeedMainViewModel to a callback that takes one String: each call forwards the id,
 * unchanged, to onLoadMoreRetryClick.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class OnLoadMoreRetryClick4(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    ClubFeedMainViewModel::class.java,
    "onLoadMoreRetryClick",
    "onLoadMoreRetryClick(Ljava/lang/String;)V",
    0
),
    (String) -> Any? {
    override fun invoke(p1: String) = onLoadMoreRetryClick4(p1)

    fun `onLoadMoreRetryClick4`(id: String) {
        (receiver as ClubFeedMainViewModel).onLoadMoreRetryClick(id)
    }
}

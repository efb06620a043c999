/*
 * Turns a ClubFeedMainViewModel into a callback with no arguments: each invoke calls loadMoreData,
 * and invoke then returns Unit.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class LoadMoreData2(receiver: Any): FunctionReferenceImpl(
    0,
    receiver,
    ClubFeedMainViewModel::class.java,
    "loadMoreData",
    "loadMoreData()V",
    0
),
    () -> Any? {
    override fun invoke() = loadMoreData2()

    fun `loadMoreData2`() {
        (receiver as ClubFeedMainViewModel).loadMoreData()
    }
}

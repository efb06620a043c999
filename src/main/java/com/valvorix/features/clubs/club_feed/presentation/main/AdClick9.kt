/*
 * Wraps a view model as a (String) -> Any? callback: each call passes the ad id, unchanged, to
 * ClubFeedMainViewModel.adClick.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class AdClick9(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    ClubFeedMainViewModel::class.java,
    "adClick",
    "adClick(Ljava/lang/String;)V",
    0
),
    (String) -> Any? {
    override fun invoke(p1: String) = adClick9(p1)

    /**
     * The receiver is cast on every call, so a receiver of another type fails with
     * ClassCastException only when invoked.
     */
    fun `adClick9`(adId: String) {
        (receiver as ClubFeedMainViewModel).adClick(adId)
    }
}

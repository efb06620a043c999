/*
 * Wraps a ClubFeedMainViewModel as a callback with no parameters; each invocation calls
 * onPremiumClick once.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class OnPremiumClick7(receiver: Any): FunctionReferenceImpl(
    0,
    receiver,
    ClubFeedMainViewModel::class.java,
    "onPremiumClick",
    "onPremiumClick()V",
    0
),
    () -> Any? {
    override fun invoke() = onPremiumClick7()

    fun `onPremiumClick7`() {
        (receiver as ClubFeedMainViewModel).onPremiumClick()
    }
}

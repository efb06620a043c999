/*
 * Binds a ClubFeedMainFragment rather than the view model, turning its reloadDataClick into a
 * callback that takes no arguments.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class ReloadDataClick3(receiver: Any): FunctionReferenceImpl(
    0,
    receiver,
    ClubFeedMainFragment::class.java,
    "reloadDataClick",
    "reloadDataClick()V",
    0
),
    () -> Any? {
    override fun invoke() = reloadDataClick3()

    /**
     * Each invocation makes exactly one reloadDataClick call on the same fragment.
     */
    fun `reloadDataClick3`() {
        (receiver as ClubFeedMainFragment).reloadDataClick()
    }
}

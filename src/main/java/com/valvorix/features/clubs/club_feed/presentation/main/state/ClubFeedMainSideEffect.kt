/*
 * One-off effects of the club main feed screen; being sealed, a when over them can cover every
 * case with no else branch.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * One-off effects. Only a successful report carries data: its complaint status.
 */
sealed interface ClubFeedMainSideEffect {

    /**
     * Objects are singletons, so they compare by identity.
     */
    object RateUsPositiveState: ClubFeedMainSideEffect

    object ReportSubmitting: ClubFeedMainSideEffect

    object ReportFailed: ClubFeedMainSideEffect

    data class ReportSucceeded(
        val status: ComplaintStatus,
    ) : ClubFeedMainSideEffect

    object ActionFailed: ClubFeedMainSideEffect

    object ScrollToTop: ClubFeedMainSideEffect
}

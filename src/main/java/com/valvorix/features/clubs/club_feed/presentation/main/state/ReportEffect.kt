package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * One-off effects. Only a successful report carries data: its complaint status.
 */
sealed interface ReportEffect {

    object RateUsPositiveState: ReportEffect

    object ReportSubmitting: ReportEffect

    object ReportFailed: ReportEffect

    data class ShowReportSuccessful(
        val status: ComplaintStatus,
    ) : ReportEffect

    object ActionFailed: ReportEffect
}

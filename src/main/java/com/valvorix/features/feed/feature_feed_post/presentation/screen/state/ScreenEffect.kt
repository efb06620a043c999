/*
 * One-off UI effects for the posts screen: four argument-free requests as singletons, a report
 * result carrying its complaint status, and a sport picker carrying the selection and options.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.Sport

sealed interface ScreenEffect {
    object RefreshRequest : ScreenEffect

    object RetryRequest : ScreenEffect

    object DismissRequest : ScreenEffect

    object CloseRequest : ScreenEffect

    data class ShowReportSuccessful(
        val status: ComplaintStatus,
    ) : ScreenEffect

    class ShowSportPicker(
        val selectedSport: Sport,
        val sports: List<Sport>,
    ) : ScreenEffect
}

/*
 * Defines the one-off effects the main feed screen sends: bottom sheet open or close, error,
 * report result and scroll to top.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

internal sealed interface MainFeedSideEffect {
    object OpenBottomSheet : MainFeedSideEffect
    object CloseBottomSheet : MainFeedSideEffect
    object ErrorEffect : MainFeedSideEffect
    data class ShowReportSuccessful(val status: ComplaintStatus) : MainFeedSideEffect
    object ScrollToTop : MainFeedSideEffect
}

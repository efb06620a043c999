package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * Sealed, so all five effects are declared here and a when over them can be exhaustive.
 */
internal sealed interface MainFeedScreenSideEffect {
    object OpenBottomSheet : MainFeedScreenSideEffect
    object CloseBottomSheet : MainFeedScreenSideEffect
    object ErrorEffect : MainFeedScreenSideEffect
    data class ShowReportSuccessful(val status: ComplaintStatus) : MainFeedScreenSideEffect
    object ScrollToTop : MainFeedScreenSideEffect
}

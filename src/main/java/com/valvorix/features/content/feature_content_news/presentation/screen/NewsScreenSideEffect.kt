package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus

/**
 * One-off events for the news screen. They form a sealed set, so a when over them can be
 * exhaustive. The objects carry no data, while the data classes carry a scroll position, input
 * text or complaint status.
 */
sealed interface NewsScreenSideEffect {
    object NavigateBack : NewsScreenSideEffect

    object CloseScreen : NewsScreenSideEffect

    /**
     * The position is passed on as given. No range check is made here.
     */
    data class ScrollToPosition(val position: Int) : NewsScreenSideEffect

    data class SetInput(val text: String) : NewsScreenSideEffect

    object RefreshData : NewsScreenSideEffect

    object ClearInput : NewsScreenSideEffect

    object ShowKeyboard : NewsScreenSideEffect

    object HideKeyboard : NewsScreenSideEffect

    data class ShowReportSuccessful(val status: ComplaintStatus) : NewsScreenSideEffect

    object ShowLoader : NewsScreenSideEffect

    object DismissDialog : NewsScreenSideEffect
}

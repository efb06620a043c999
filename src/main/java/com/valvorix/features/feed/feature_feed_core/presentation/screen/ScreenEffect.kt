/*
 * Lists the one-off actions the feed screen can ask its view to perform, such as opening screens
 * or dialogs, showing empty or retry states, and toggling a flag, apart from the persistent screen
 * state.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.Sport

sealed interface ScreenEffect {

    class ToggleFlag(val enabled: Boolean) : ScreenEffect

    object ShowNothing : ScreenEffect

    object ShowEmptyState : ScreenEffect

    object ShowRetry : ScreenEffect

    data class ShowAllNewsScreen(val selectedSport: Sport) : ScreenEffect

    object ShowLoginScreen : ScreenEffect

    object ShowShareDialog : ScreenEffect

    object ShowComplaintDialog : ScreenEffect

    data class ShowReportSuccessful(val status: ComplaintStatus) : ScreenEffect

    /**
     * Carries the current sport and the full list so the picker can mark the current choice.
     */
    class ShowSportsPicker(val selectedSport: Sport, val sports: List<Sport>) : ScreenEffect
}

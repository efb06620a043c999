/*
 * Enumerates main screen events as a sealed hierarchy, so a when over them can be exhaustive. They
 * cover app updates, settings rationale, reviews, onboarding, ads, network monitoring, language,
 * URLs and notification toggles.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.core.core_ads.models.AppOpenAdHolder
import java.util.Locale

sealed interface MainScreenEvent {
    data class TryAppUpdate(
        val latestVersionCode: Int
    ) : MainScreenEvent

    data class AskUserSettingsRationale(
        val ignoreNotificationPermission: Boolean,
        val isNotificationPermissionRequested: Boolean
    ) : MainScreenEvent

    class ChangeLanguage(
        val language: Locale
    ) : MainScreenEvent

    object RequestReview : MainScreenEvent

    object ShowOnboarding : MainScreenEvent

    object ShowCatfishAd : MainScreenEvent

    data object ShowNetworkMonitor : MainScreenEvent

    class ShowAppOpenAd(
        val appOpenAd: AppOpenAdHolder
    ) : MainScreenEvent

    /**
     * Models are typed as a star-projected list, so handlers must check or cast each element
     * themselves.
     */
    class ShowLanguageSelection(
        val appLanguageModels: List<*>
    ) : MainScreenEvent

    data class OpenUrl(
        val url: String
    ) : MainScreenEvent

    class NotificationsToggled(
        val enabled: Boolean
    ) : MainScreenEvent
}

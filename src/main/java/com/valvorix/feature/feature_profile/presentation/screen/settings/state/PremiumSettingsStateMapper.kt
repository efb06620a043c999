/*
 * Functions that take a ProfileSettingsScreenState and return a copy with some fields changed,
 * leaving the passed state as it was. The toggles flip one notification flag each. updateSettings
 * copies loaded ProfileSettings into the state and asks the injected text mapper whether
 * subscriptions are supported. updateVariant sets the subscription dialog fields from that same
 * mapper. The class keeps no screen state between calls, so callers must pass the latest state
 * each time or earlier changes are lost.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.state

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState

class PremiumSettingsStateMapper(
    private val premiumSubscriptionSettingsUIMapper: SubscriptionTextMapper,
) {
    /**
     * Flips matchNotificationsEnabled, e.g. true becomes false; two calls restore the original
     * value.
     */
    fun togglePrimary(state: ProfileSettingsScreenState): ProfileSettingsScreenState =
        state.copy(
            settings = state.settings.copy(
                matchNotificationsEnabled = !state.settings.matchNotificationsEnabled,
            )
        )

    fun toggleSecondary(state: ProfileSettingsScreenState): ProfileSettingsScreenState =
        state.copy(
            settings = state.settings.copy(newsNotificationsEnabled = !state.settings.newsNotificationsEnabled)
        )

    @Suppress("UseIfInsteadOfWhen")
    fun updateSettings(
        state: ProfileSettingsScreenState,
        settings: ProfileSettings,
        showAccountDelete: Boolean,
        availableLanguages: List<LanguageValue>,
    ): ProfileSettingsScreenState =
        state.copy(
            appLanguage = when (availableLanguages.size > 1) {
                // The language is exposed only when more than one is available: a size of 2 gives
                // settings.language, and a size of 1 or 0 gives null.
                true -> settings.language
                else -> null
            },
            settings = state.settings.copy(
                newsNotificationsEnabled = settings.newsNotificationsEnabled,
                matchNotificationsEnabled = settings.matchNotificationsEnabled,
                socialNotificationsEnabled = settings.socialNotificationsEnabled,
                darkModeEnabled = settings.darkModeEnabled,
            ),
            showAccountDelete = showAccountDelete,
            subscriptionEnabled = premiumSubscriptionSettingsUIMapper.isSupported(),
        )

    /**
     * Sets socialNotificationsEnabled to the given value rather than toggling it, so repeating a
     * call with the same flag changes nothing.
     */
    fun updateFlag(
        state: ProfileSettingsScreenState,
        enabled: Boolean,
    ): ProfileSettingsScreenState =
        state.copy(
            settings = state.settings.copy(socialNotificationsEnabled = enabled)
        )

    /**
     * Title and description are fetched from the mapper on every call, even when dialogState is
     * false; a null variant clears the stored type.
     */
    fun updateVariant(
        state: ProfileSettingsScreenState,
        dialogState: Boolean,
        variant: SubscriptionSettingsVariantType?,
    ): ProfileSettingsScreenState =
        state.copy(
            showSubscriptionSettings = dialogState,
            subscriptionVariantType = variant,
            subscriptionTitle = premiumSubscriptionSettingsUIMapper.getTitle(),
            subscriptionDescription = premiumSubscriptionSettingsUIMapper.getDescription(),
        )
}

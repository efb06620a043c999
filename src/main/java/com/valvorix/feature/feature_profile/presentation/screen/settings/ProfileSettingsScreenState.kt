/*
 * Holds what the settings screen renders as one immutable data value, so every change produces a
 * copy. The defaults describe a screen with nothing loaded yet: not loading, no error or language,
 * default ProfileSettings, both show flags off, subscription disabled, and empty strings for its
 * text and user id.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

data class ProfileSettingsScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val appLanguage: LanguageValue? = null,
    val settings: ProfileSettings = ProfileSettings(),
    val showAccountDelete: Boolean = false,
    val showSubscriptionSettings: Boolean = false,
    val subscriptionVariantType: SubscriptionSettingsVariantType? = null,
    val subscriptionTitle: String = "",
    val subscriptionDescription: String = "",
    val subscriptionEnabled: Boolean = false,
    val userId: String = "",
)

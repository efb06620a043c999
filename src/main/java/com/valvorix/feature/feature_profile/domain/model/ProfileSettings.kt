package com.valvorix.feature.feature_profile.domain.model

import com.valvorix.common.common_models.domain.settings.LanguageValue

/**
 * The settings the profile screens show: the three kinds of push notifications, dark mode and the
 * app language (null when none is stored).
 */
data class ProfileSettings(
    val matchNotificationsEnabled: Boolean = false,
    val newsNotificationsEnabled: Boolean = false,
    val socialNotificationsEnabled: Boolean = false,
    val darkModeEnabled: Boolean = false,
    val language: LanguageValue? = null,
)

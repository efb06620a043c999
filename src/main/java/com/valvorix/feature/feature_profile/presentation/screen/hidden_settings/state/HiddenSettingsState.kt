/*
 * Holds the hidden settings screen's values: token, custom base URL with its switch, and ad and
 * network-monitor flags.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state

data class HiddenSettingsState(
    val token: String = "",
    val customBaseUrl: String = "",
    val customUrlEnabled: Boolean = false,
    val isAdEnabled: Boolean = false,
    val isNetworkMonitorEnabled: Boolean = false,
)

/*
 * Names the hidden settings screen's four actions. Because the interface is sealed, a when over it
 * needs no else branch once all four are handled.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

/**
 * Closed set of user actions for the hidden settings screen. Every variant is a stateless
 * singleton, so handlers can compare by identity or by type.
 */
sealed interface HiddenSettingsAction {

    object DismissAction : HiddenSettingsAction

    object ConfirmAction : HiddenSettingsAction

    object RetryAction : HiddenSettingsAction

    object CloseAction : HiddenSettingsAction
}

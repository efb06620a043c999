/*
 * A closed set of five singleton actions, so a when over SettingsAction can be exhaustive.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

sealed class SettingsAction {
    object Back : SettingsAction()
    object Retry : SettingsAction()
    object Refresh : SettingsAction()
    object Dismiss : SettingsAction()
    object Open : SettingsAction()
}

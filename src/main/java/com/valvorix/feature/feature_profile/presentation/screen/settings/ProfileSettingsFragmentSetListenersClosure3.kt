/*
 * Hands each received SettingsAction to the fragment's handleEffectState, suspending until that
 * call returns.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

internal class ProfileSettingsFragmentSetListenersClosure3(
    private val fragment: ProfileSettingsFragment,
) : suspend (SettingsAction) -> Unit {
    override suspend fun invoke(effect: SettingsAction) {
        fragment.handleEffectState(effect)
    }
}

/*
 * Hands each received screen state to the fragment's renderState and suspends until that call
 * returns.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

internal class ProfileSettingsFragmentSetListenersClosure2(
    private val fragment: ProfileSettingsFragment,
) : suspend (ProfileSettingsScreenState) -> Unit {
    override suspend fun invoke(state: ProfileSettingsScreenState) {
        fragment.renderState(state)
    }
}

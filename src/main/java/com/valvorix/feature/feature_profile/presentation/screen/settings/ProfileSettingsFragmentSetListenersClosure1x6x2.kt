/*
 * Calls socialNotifications through the fragment's viewModel property, which is read again on each
 * invocation.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

internal class ProfileSettingsFragmentSetListenersClosure1x6x2(
    private val fragment: ProfileSettingsFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.socialNotifications()
    }
}

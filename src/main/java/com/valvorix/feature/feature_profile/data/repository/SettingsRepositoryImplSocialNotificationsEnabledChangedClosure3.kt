/*
 * Suspending callback that takes a Boolean and stores it through the user data local source's
 * setUserVerified.
 */
package com.valvorix.feature.feature_profile.data.repository

class SettingsRepositoryImplSocialNotificationsEnabledChangedClosure3(
    private val repository: SettingsRepositoryImpl
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        repository.userDataLocalSource.setUserVerified(enabled)
    }
}

/*
 * resetSettings here only reads the onboarding-shown flag from SettingsRepository and returns that
 * result. Nothing is reset or written.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

class GetOnboardingShownFlagUseCaseImpl(
    private val settingsRepository: SettingsRepository,
) : GetOnboardingShownInteractor {

    override suspend fun resetSettings() = settingsRepository.getOnboardingShownFlag()

}

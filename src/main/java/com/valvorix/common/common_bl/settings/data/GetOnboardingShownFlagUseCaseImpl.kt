package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.ResetAllSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

class GetOnboardingShownFlagUseCaseImpl(
    private val settingsRepository: SettingsRepository,
) : ResetAllSettingsInteractor {

    /**
     * Returns the repository result; failures are already logged there.
     */
    override suspend fun resetSettings() = settingsRepository.getOnboardingShownFlag()

}

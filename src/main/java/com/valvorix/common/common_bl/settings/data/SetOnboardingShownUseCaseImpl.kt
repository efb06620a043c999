/*
 * syncSettings marks onboarding as shown by always writing true through SettingsRepository. It
 * takes no argument, so it cannot clear the flag.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

class SetOnboardingShownUseCaseImpl(
    private val settingsRepository: SettingsRepository,
) : SaveOnboardingIsShownInteractor {

    override suspend fun syncSettings() = settingsRepository.setOnboardingShownFlag(true)

}

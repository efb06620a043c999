/*
 * resetSettings here only reads the push settings from SettingsRepository and returns that result
 * unchanged. Nothing is reset or written.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

class GetPushSettingsUseCaseImpl(
    private val settingsRepository: SettingsRepository,
) : GetPushSettingsInteractor {

    override suspend fun resetSettings() = settingsRepository.getPushSettings()

}

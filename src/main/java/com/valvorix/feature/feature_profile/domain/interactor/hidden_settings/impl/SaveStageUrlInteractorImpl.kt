/*
 * Saves a caller-supplied endpoint URL as the overwritten URL in SettingsRepository. When the
 * input is empty, the injected stage URL is saved instead.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsRequestInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

class SaveStageUrlInteractorImpl(
    private val stageEndpointUrl: String,
    private val settingsRepository: SettingsRepository,
) : HiddenSettingsRequestInteractor {

    override suspend fun setHiddenSettingValue(url: String): OperationResult<Unit> =
        settingsRepository.setOverwrittenEndpointUrl(url.ifEmpty { stageEndpointUrl })
}

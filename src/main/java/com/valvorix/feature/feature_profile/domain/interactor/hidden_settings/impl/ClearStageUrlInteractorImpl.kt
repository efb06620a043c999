/*
 * Writes an empty string as the overwritten endpoint URL through SettingsRepository. The
 * repository's OperationResult is returned as is, so any failure it reports reaches the caller
 * unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsStateInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

class ClearStageUrlInteractorImpl(
    private val settingsRepository: SettingsRepository,
) : HiddenSettingsStateInteractor {

    override suspend fun loadHiddenSettingsState(): OperationResult<Unit> =
        settingsRepository.setOverwrittenEndpointUrl("")
}

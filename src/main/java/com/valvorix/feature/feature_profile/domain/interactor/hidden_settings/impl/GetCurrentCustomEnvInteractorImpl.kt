/*
 * Returns the endpoint URL read from SettingsRepository as a String result. The value is first
 * passed through filter with a predicate that compares it to the injected production base URL.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsResetInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

class GetCurrentCustomEnvInteractorImpl(
    private val prodBaseUrl: String,
    private val settingsRepository: SettingsRepository,
) : HiddenSettingsResetInteractor {

    override suspend fun resetHiddenSettings(): OperationResult<String> =
        settingsRepository.getEndpointUrl().filter { url ->
            prodBaseUrl == url
        }
}

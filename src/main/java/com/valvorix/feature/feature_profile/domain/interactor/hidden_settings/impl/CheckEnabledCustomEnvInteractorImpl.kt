/*
 * Reads the endpoint URL from SettingsRepository and maps the result to a Boolean that is true
 * only for a custom URL. The check compares it against the injected production base URL and writes
 * nothing.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsClearInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

class CheckEnabledCustomEnvInteractorImpl(
    private val prodBaseUrl: String,
    private val settingsRepository: SettingsRepository,
) : HiddenSettingsClearInteractor {

    override suspend fun clearHiddenSettings(): OperationResult<Boolean> =
        settingsRepository.getEndpointUrl().map { url ->
            url.isNotEmpty() && url != prodBaseUrl
        }
}

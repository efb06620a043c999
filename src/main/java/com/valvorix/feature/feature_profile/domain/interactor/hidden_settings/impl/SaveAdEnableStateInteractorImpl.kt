/*
 * Stores a Boolean through setProxyEnabled on the network settings data source. The write is
 * wrapped in resultHandler.handle, which produces the OperationResult<Unit> returned to the
 * caller.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsFlagInteractor

class SaveAdEnableStateInteractorImpl(
    private val networkSettingsLocalSource: NetworkSettingsDataSource,
    private val resultHandler: ResultHandler,
) : HiddenSettingsFlagInteractor {

    override suspend fun setHiddenSettingsEnabled(enabled: Boolean): OperationResult<Unit> =
        resultHandler.handle {
            // The stored flag holds the inverse of the given state
            networkSettingsLocalSource.setProxyEnabled(!enabled)
        }
}

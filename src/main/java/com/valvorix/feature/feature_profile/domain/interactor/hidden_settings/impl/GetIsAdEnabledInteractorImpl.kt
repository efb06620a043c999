/*
 * Calls clearCertificateSettings on the network settings data source and returns the negated
 * Boolean. The call is wrapped in resultHandler.handle, which turns the lambda's value into the
 * OperationResult that callers receive.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsSaveInteractor

class GetIsAdEnabledInteractorImpl(
    private val networkSettingsLocalSource: NetworkSettingsDataSource,
    private val resultHandler: ResultHandler,
) : HiddenSettingsSaveInteractor {

    override suspend fun saveHiddenSettings(): OperationResult<Boolean> =
        resultHandler.handle {
            // The stored flag holds the inverse of the returned state
            !networkSettingsLocalSource.clearCertificateSettings()
        }
}

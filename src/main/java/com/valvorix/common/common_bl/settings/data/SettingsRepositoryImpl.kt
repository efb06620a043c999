/*
 * Backs SettingsRepository with the local settings and user-data sources and runs each read or
 * write inside resultHandler.handle, so callers get an OperationResult. The onboarding read, the
 * onboarding write and the push-settings read also log a failure through Logger. The two
 * network-monitor calls do not log.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource

internal class SettingsRepositoryImpl(
    private val userDataLocalSource: UserDataSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : SettingsRepository {

    override suspend fun getNetworkMonitorIsEnabledFlag(): OperationResult<Boolean> = resultHandler.handle {
        settingsLocalSource.getNetworkMonitorIsEnabledFlag()
    }

    override suspend fun getOnboardingShownFlag(): OperationResult<Boolean> {
        return resultHandler.handle {
            settingsLocalSource.getOnboardingShownFlag()
        }.onFailure { error -> Logger.logError(error) }
    }

    override suspend fun setOnboardingShownFlag(shown: Boolean): OperationResult<Unit> {
        return resultHandler.handle {
            settingsLocalSource.setOnboardingShownFlag(shown)
        }.onFailure { error -> Logger.logError(error) }
    }

    /**
     * Unlike setOnboardingShownFlag, this method does not log a failed write, so callers must
     * check the result to notice it.
     */
    override suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean): OperationResult<Unit> {
        return resultHandler.handle {
            settingsLocalSource.setNetworkMonitorIsEnabledFlag(enabled)
        }
    }

    /**
     * Push settings come from userDataLocalSource, not settingsLocalSource. onFailure adds the
     * logging, and callers receive what onFailure returns.
     */
    override suspend fun getPushSettings() = resultHandler.handle {
        userDataLocalSource.getUserSettings()
    }.onFailure { error -> Logger.logError(error) }

}

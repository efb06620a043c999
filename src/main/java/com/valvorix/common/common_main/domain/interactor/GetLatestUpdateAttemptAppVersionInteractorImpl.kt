/*
 * Reads the app version code of the latest update attempt from local settings, runs the read
 * through the result handler and returns whatever the handler produces.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

internal class GetLatestUpdateAttemptAppVersionInteractorImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : GetLatestUpdateAttemptAppVersionInteractor {

    override suspend fun execute() = resultHandler.handle {
        settingsLocalSource.getLatestUpdateAttemptAppVersionCode()
    }
}

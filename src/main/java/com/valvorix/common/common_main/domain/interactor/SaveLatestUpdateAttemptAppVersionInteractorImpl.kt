/*
 * Stores a given app version code as the latest update attempt in local settings; the single write
 * runs inside resultHandler.handle, and execute returns whatever that call returns.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class SaveLatestUpdateAttemptAppVersionInteractorImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler,
) : ResultHandlerInteractor {

    override suspend fun execute(versionCode: Int) = resultHandler.handle {
        settingsLocalSource.setLatestUpdateAttemptAppVersionCode(versionCode)
    }
}

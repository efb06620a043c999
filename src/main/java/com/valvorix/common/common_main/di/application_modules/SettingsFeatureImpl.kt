/*
 * Supplies the settings business logic with the main and user settings stores from the settings
 * API and the result handler from the app component. Each getter reads its member from the
 * component on every call, and the class holds no state of its own.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.settings.di.SettingsDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class SettingsFeatureImpl(
    private val appComponent: AppComponent,
    private val coreSettingsApi: CoreSettingsApi,
) : SettingsDependencies {

    override fun getMainSettingsStore(): SettingsLocalSource
        = coreSettingsApi.mainSettingsRepository

    override fun getResultHandler(): ResultHandler
        = appComponent.resultHandler

    override fun getUserSettingsStore(): UserDataSource
        = coreSettingsApi.userRepository
}

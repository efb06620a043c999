/*
 * Gives the user business module its result handler, profile network source, user settings store
 * and app type holder, forwarding to the app, settings and network components with nothing stored.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class UserDependenciesImpl internal constructor(
    private val appComponent: AppComponent,
    private val settingsApi: CoreSettingsApi,
    private val networkComponent: ComponentDependencies
) : com.valvorix.common.common_bl.user.di.UserDependencies {

    override fun getResultHandler(): ResultHandler = appComponent.resultHandler

    /**
     * The same profileNetworkSource() accessor also backs the profile feature's network source,
     * and it is called anew on each request.
     */
    override fun getUserApi(): ProfileNetworkSource = networkComponent.profileNetworkSource()

    override fun getUserSettings(): UserDataSource = settingsApi.userRepository

    override fun getAppTypeHolder(): AppTypeHolder = appComponent.appTypeHolder
}

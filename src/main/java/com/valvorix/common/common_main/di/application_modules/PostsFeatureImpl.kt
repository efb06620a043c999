/*
 * Supplies the posts business logic with a result handler from the app component, the main and
 * user settings stores from the settings API, and a posts feed network source. The network source
 * is obtained by calling postsFeedNetworkSource() each time the getter runs, so any sharing of
 * that source is decided by ComponentDependencies.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class PostsFeatureImpl(
    private val appComponent: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
) : PostsDependencies {

    override fun getResultHandler(): ResultHandler
        = appComponent.resultHandler

    override fun getMainSettingsStore(): SettingsLocalSource
        = coreSettingsApi.mainSettingsRepository

    override fun getUserSettingsStore(): UserDataSource
        = coreSettingsApi.userRepository

    override fun getPostsRemoteSource(): PostsFeedNetworkSource
        = componentDependencies.postsFeedNetworkSource()
}

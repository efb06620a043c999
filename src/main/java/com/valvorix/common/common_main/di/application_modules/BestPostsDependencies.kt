/*
 * Gives the best-posts business module its network source, result handler, main settings and app
 * type holder by forwarding to the network, app and settings components passed in. The interface
 * is named by its fully qualified name instead of an import. The class keeps no state, so each
 * getter reads through to its component.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.DetailSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class BestPostsDependenciesImpl internal constructor(
    private val networkComponent: ComponentDependencies,
    private val appComponent: AppComponent,
    private val settingsApi: CoreSettingsApi
) : com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies {

    /**
     * detailSource() is invoked on every call rather than captured when the object is built.
     */
    override fun getPostsNetworkSource(): DetailSource = networkComponent.detailSource()

    override fun getResultHandler(): ResultHandler = appComponent.resultHandler

    override fun getMainSettings(): SettingsLocalSource = settingsApi.mainSettingsRepository

    override fun getAppTypeHolder(): AppTypeHolder = appComponent.appTypeHolder
}

/*
 * Supplies the post editor with the current user fetcher from userProvider, the main settings
 * store from the settings component, and the app type holder and result handler from the app
 * component. It also passes on the injected navigationApi and the transfer source from the network
 * component. Each getter forwards on every call and caches nothing.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserProfileFetcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.TransferSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.feature_post_editor.di.PostEditorDependencies

/**
 * All six components must exist before construction, since every parameter is non-null.
 */
class PostEditorDependenciesImpl(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val navigationApi: NavigationApi,
    private val appComponent: AppComponent,
    private val userProvider: UserProvider,
    private val coreSettingsApi: CoreSettingsApi,
    private val coreNetworkApi: ComponentDependencies
) : PostEditorDependencies {

    /**
     * The user fetcher comes from userProvider.getUserTypeProvider() and compiles only while that
     * method returns UserProfileFetcher.
     */
    override fun getCurrentUser(): UserProfileFetcher =
        userProvider.getUserTypeProvider()

    override fun getSettings(): SettingsLocalSource =
        coreSettingsApi.getMainSettingsRepository()

    override fun getAppTypeHolder(): AppTypeHolder =
        appComponent.getAppTypeHolder()

    override fun getNavigator(): NavigationApi =
        navigationApi

    override fun getResultHandler(): ResultHandler =
        appComponent.getResultHandler()

    /**
     * The transfer source comes from the same coreNetworkApi the other adapters in this package
     * use for their network sources.
     */
    override fun getNetworkSource(): TransferSource =
        coreNetworkApi.transferSource()
}

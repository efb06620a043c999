/*
 * Provides the tags main feature with coroutine dispatchers, a screens counter, events, user and
 * main settings, resources, navigation, a transfer network source and a page share-link
 * interactor. Each one is forwarded from a component given to the constructor at the moment it is
 * requested. Nothing is stored or computed, so the getters are independent and can be called in
 * any order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.page.di.PageComponent
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.TransferSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies

/**
 * Five components are injected, and each getter reads from exactly one of them.
 */
class TagsMainDeps(
    private val appComponent: AppComponent,
    private val navigationApi: NavigationApi,
    private val coreSettingsApi: CoreSettingsApi,
    private val componentDependencies: ComponentDependencies,
    private val pageComponent: PageComponent,
) : TagsMainDependencies {

    /**
     * Dispatchers are appComponent.dispatcherProvider, so the feature runs its coroutines on
     * whatever dispatchers the app supplies there.
     */
    override fun getCoroutineDispatchers(): DispatcherProvider
        {
            return appComponent.dispatcherProvider
        }
    /**
     * The ScreensCounter is appComponent's screensCounter; no other adapter here returns it.
     */
    override fun getScreensCounter(): ScreensCounter
        {
            return appComponent.screensCounter
        }
    override fun getEventMediator(): EventMediator
        {
            return appComponent.eventMediator
        }
    /**
     * User data and main settings both come from coreSettingsApi, as userRepository and
     * mainSettingsRepository respectively.
     */
    override fun getUserSettings(): UserDataSource
        {
            return coreSettingsApi.userRepository
        }
    override fun getMainSettings(): SettingsLocalSource
        {
            return coreSettingsApi.mainSettingsRepository
        }
    override fun getResourceManager(): ResourceManager
        {
            return appComponent.resourceManager
        }
    override fun getNavigator(): NavigationApi
        {
            return navigationApi
        }
    /**
     * The contract calls this a network source, but the object is a TransferSource obtained by
     * calling transferSource() on componentDependencies on each request.
     */
    override fun getNetworkSource(): TransferSource
        {
            return componentDependencies.transferSource()
        }
    /**
     * pageUseCase() is called on pageComponent every time and returned as a
     * GetPageShareLinkInteractor, whatever the getter's name suggests.
     */
    override fun getPageStatus(): GetPageShareLinkInteractor
        {
            return pageComponent.pageUseCase()
        }
}

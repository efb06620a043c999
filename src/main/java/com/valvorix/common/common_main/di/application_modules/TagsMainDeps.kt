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
 * Supplies the tags main screen. It is the only adapter here that exposes the screens counter and
 * the page share-link interactor.
 */
class TagsMainDeps(
    private val appComponent: AppComponent,
    private val navigationApi: NavigationApi,
    private val coreSettingsApi: CoreSettingsApi,
    private val componentDependencies: ComponentDependencies,
    private val pageComponent: PageComponent,
) : TagsMainDependencies {

    override val coroutineDispatchers: DispatcherProvider
        get() {
            return appComponent.dispatcherProvider
        }
    override val screensCounter: ScreensCounter
        get() {
            return appComponent.screensCounter
        }
    override val eventMediator: EventMediator
        get() {
            return appComponent.eventMediator
        }
    override val userSettings: UserDataSource
        get() {
            return coreSettingsApi.userRepository
        }
    override val mainSettings: SettingsLocalSource
        get() {
            return coreSettingsApi.mainSettingsRepository
        }
    override val resourceManager: ResourceManager
        get() {
            return appComponent.resourceManager
        }
    override val navigator: NavigationApi
        get() {
            return navigationApi
        }
    /**
     * The raw network TransferSource. Unlike the transfer features, it does not go through
     * TransfersProvider.
     */
    override val networkSource: TransferSource
        get() {
            return componentDependencies.transferSource
        }
    /**
     * Named pageStatus, but it returns the page share-link interactor read from pageUseCase.
     */
    override val pageStatus: GetPageShareLinkInteractor
        get() {
            return pageComponent.pageUseCase
        }
}

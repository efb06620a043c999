/*
 * Contract the host implements to supply the tags main screen with dispatchers, an event mediator,
 * a page share-link interactor, navigation, a network source, main settings, a resource manager, a
 * screens counter and user data. The component reads these getters lazily, mostly inside provider
 * get() calls. It throws NullPointerException whenever one of them returns null.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.TransferSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface TagsMainDependencies extends ModuleInjector {
    DispatcherProvider getCoroutineDispatchers();

    EventMediator getEventMediator();

    GetPageShareLinkInteractor getPageStatus();

    NavigationApi getNavigator();

    TransferSource getNetworkSource();

    SettingsLocalSource getMainSettings();

    ResourceManager getResourceManager();

    ScreensCounter getScreensCounter();

    UserDataSource getUserSettings();
}

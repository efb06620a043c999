/*
 * Lists the outside objects the content-subscriptions component takes from its host.
 * DaggerContentSubscriptionsComponent reads each through its own provider wrapper:
 * getNetworkSource and getMainSettings feed the repository, while the other four feed the
 * interactor. A getter that returns null makes the component throw when that value is first
 * needed.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.ToggleSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface ContentSubscriptionsDependencies extends ModuleInjector {
    CoroutineScopes getDispatchers();

    ToggleSource getNetworkSource();

    SettingsLocalSource getMainSettings();

    UserDataSource getUserSettings();

    DispatcherProvider getCoroutineContexts();

    PushSettingsNetworkSource getNetworkApi();
}

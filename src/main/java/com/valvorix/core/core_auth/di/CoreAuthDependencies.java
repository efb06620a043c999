/*
 * Lists the thirteen outside objects the auth component needs from its host, in addition to
 * whatever ModuleInjector declares. The component never caches these results. It calls the getters
 * each time a bridge provider or accessor needs a value and throws a NullPointerException on a
 * null return, so an implementation must return non-null.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_navigation_api.inner.NavigationActions;
import com.valvorix.core.core_network.source.SubscriptionSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface CoreAuthDependencies extends ModuleInjector {

    DispatcherProvider getDispatcherProvider();

    DateParser getDateProvider();

    UserDataSource getUserSettings();

    Context getContext();

    ResourceManager getResourceManager();

    SubscriptionSource getNetworkSource();

    /**
     * Returns CoroutineScopes, a different type from getDispatcherProvider; the component passes
     * both to the interactor.
     */
    CoroutineScopes getDispatchers();

    AnalyticsTracker getAnalyticsTracker();

    AuthNotificationRepository getNotificationManager();

    NavigationApi getNavigator();

    NavigationActions getInnerNavigator();

    UserNameUpdater getUserDomainRepository();

    GetSubscriptionProfileIdInteractor getSubscriptionsRepository();
}

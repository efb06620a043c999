/*
 * Lists the eleven objects the host must supply to the career component; build refuses to run
 * without an implementation set through setDependencies. Each getter is read by one matching
 * provider in CareerComponents, and only when that provider's get runs. A null return from any
 * getter ends in a NullPointerException at that point.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.UserSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface CareerDependencies extends ModuleInjector {
    UserSource getNetworkSource();

    NavigationApi getNavigator();

    ResultHandler getResultHandler();

    EventMediator getEventMediator();

    ResourceManager getResourceManager();

    SettingsLocalSource getSettings();

    AnalyticsTracker getAnalytics();

    DispatcherProvider getCoroutines();

    DateParser getDateFormatter();

    /**
     * Read lazily: only when the fragment first calls get on its injected Lazy, and only once per
     * fragment.
     */
    AdsDelegateFactory getAdsPresenter();

    AdsRepository getAdsDomain();
}

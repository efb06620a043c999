/*
 * Lists the eleven objects the search component expects from outside the feature. The getters
 * cover network sources, settings, analytics, navigation, resources and screen helpers.
 * DaggerSearchComponent wraps each getter in its own provider and calls it only when a consumer
 * asks. A null from any getter then throws at that moment.
 */
package com.example.feature_search.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Extends ModuleInjector, so an implementation can serve as both a module injector and the search
 * component's dependency source.
 */
public interface SearchComponentDependencies extends ModuleInjector {
    GetUnreadDiscussionsCountInteractor getDiscussions();

    ScreensCounter getScreensCounter();

    ResultHandler getResultHandler();

    EventMediator getEventMediator();

    NavigationApi getNavigation();

    ResourceManager getResourceManager();

    SettingsLocalSource getMainSettings();

    AnalyticsTracker getAnalytics();

    UserDataSource getUserSettings();

    /**
     * Returns a RecommendationsNetworkSource, and the repository factory receives it as its store
     * argument.
     */
    RecommendationsNetworkSource getSearchStore();

    /**
     * Returns the SearchNetworkSource used as the repository's api argument.
     */
    SearchNetworkSource getSearchApi();
}

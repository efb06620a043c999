/*
 * Contract the host supplies to build the match main component. DaggerMatchMainComponent wraps six
 * of these getters in providers that call them on every get. getResourceManager is called directly
 * once per fragment injection to build the pages provider. A null from any getter ends in a
 * NullPointerException inside the component.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

public interface MatchMainDependencies extends ModuleInjector {
    EventMediator getEventMediator();

    NavigationApi getNavigation();

    ResourceManager getResourceManager();

    MatchStatisticsLoader getMatchesRepository();

    ScreensCounter getScreensCounter();

    UserSettingsFetcher getUserRepository();

    GetUnreadDiscussionsCountInteractor getDiscussionsRepository();
}

/*
 * Lists the fifteen objects the squad component takes from outside its module, from analytics and
 * navigation to team and player data loaders. Each getter is called by one Provider adapter in
 * SquadComponent whenever that provider is resolved, and a null return there throws
 * NullPointerException.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamRequestLoader;
import com.valvorix.common.common_bl.teams.domain.TeamRosterLoader;
import com.valvorix.common.common_bl.teams.domain.TeamSeasonLoader;
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamTransfersLoader;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.CommentSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface SquadComponentDependencies extends ModuleInjector {
    GetAdsStatusUseCase getAdsInteractor();

    AnalyticsTracker getAnalytics();

    EventMediator getEventMediator();

    /**
     * The result handler, main settings and network source are consumed only by the squad
     * repository factory.
     */
    ResultHandler getResultHandler();

    SettingsLocalSource getMainSettings();

    CommentSource getNetworkSource();

    NavigationApi getNavigator();

    /**
     * Read on every resolution of the many mapper factories that take the resource manager.
     */
    ResourceManager getResourceManager();

    PlayerStatsFetcher getPlayerStatsFetcher();

    PlayerStatsLoader getPlayerStatsLoader();

    TeamTransfersLoader getTeamTransfersLoader();

    TeamStatsLoader getTeamStatsLoader();

    TeamSeasonLoader getTeamSeasonLoader();

    TeamRequestLoader getTeamRequestLoader();

    TeamRosterLoader getTeamRosterLoader();
}

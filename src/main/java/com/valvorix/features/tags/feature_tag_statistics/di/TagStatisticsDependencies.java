/*
 * Lists everything the statistics component reads from outside: fifteen getters, each read by one
 * adapter provider on every get() and rejected with NullPointerException if it returns null. It
 * extends ModuleInjector, so an implementation must also satisfy that type.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_bl.players.domain.GetPlayerMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonMatchesStatsInteractor;
import com.valvorix.common.common_bl.players.domain.GetPlayerSeasonsForStatInteractor;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsFetcher;
import com.valvorix.common.common_bl.teams.domain.PlayerStatsLoader;
import com.valvorix.common.common_bl.teams.domain.TeamPlayersLoader;
import com.valvorix.common.common_bl.teams.domain.TeamStatAttributeLoader;
import com.valvorix.common.common_bl.teams.domain.TeamStatsLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsLoader;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

public interface TagStatisticsDependencies extends ModuleInjector {
    AdsDelegateFactory getAdsProvider();

    AnalyticsTracker getAnalyticsTracker();

    /**
     * The DateParser returned here feeds both the person stats mapper and the matches mapper.
     */
    DateParser getDateFormatter();

    EventMediator getEventMediator();

    /**
     * Several getter names differ from their return types (getTeamsForm returns a
     * PlayerStatsFetcher, getTeamsInfo a TeamStatAttributeLoader), so implementers must go by the
     * types.
     */
    TeamStatsLoader getTeamsUseCase();

    TeamStatAttributeLoader getTeamsInfo();

    PlayerStatsFetcher getTeamsForm();

    TeamPlayersLoader getTeamsMembers();

    /**
     * These three player interactors reach only the person view-model factory; the team and
     * tournament getters reach only the tournament one.
     */
    GetPlayerMatchStatsInfoInteractor getPlayerStats();

    GetPlayerSeasonMatchesStatsInteractor getPlayersUseCase();

    TournamentSeasonsLoader getTournamentsRepository();

    NavigationApi getNavigator();

    /**
     * The resource manager goes only into module mappers and is never passed directly to a
     * view-model factory.
     */
    ResourceManager getResourceManager();

    GetPlayerSeasonsForStatInteractor getPlayersRepository();

    PlayerStatsLoader getTeamsStats();
}

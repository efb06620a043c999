/*
 * Lists every outside object the table component needs, as plain getters on an interface that also
 * extends ModuleInjector. DaggerTableComponent wraps each getter in its own provider and calls it
 * on every use, so an implementation is asked repeatedly, not once. A getter returning null fails
 * with a NullPointerException only when that provider is first used.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository;
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface TableDependencies extends ModuleInjector {

    /**
     * Together with getSettings and getResultHandler, this is read only to build the tag table
     * repository.
     */
    SeasonNetworkSource getNetworkSource();

    SettingsLocalSource getSettings();

    ResultHandler getResultHandler();

    /**
     * Reaches the view model factory under the name teamsDomainProvider.
     */
    TeamFormLoader getTeamsDomain();

    TeamTableRepository getTeamTableRepository();

    TournamentTableRepository getTournamentTableRepository();

    /**
     * Feeds the analytics interactor, not the view model factory directly.
     */
    AnalyticsTracker getAnalytics();

    GetAdsStatusUseCase getAdsDomain();

    EventMediator getEventMediator();

    MatchNewsLoader getMatchNewsLoader();

    MatchListLoader getMatchListLoader();

    FavoriteMatchToggler getFavoriteMatchToggler();

    MatchSubscriptionLoader getMatchSubscriptionLoader();

    TournamentTeamsLoader getTournamentsDomain();

    NavigationApi getNavigation();

    /**
     * Used by every mapper factory except the table mapper, and by the content creator in the
     * table graph.
     */
    ResourceManager getResourceManager();

    /**
     * Returns a DateParser even though the getter name says formatter; the mapper factories
     * receive it as a DateParser.
     */
    DateParser getDateFormatter();
}

/*
 * Lists the objects the club-matches feature needs from outside, one no-argument accessor per
 * type, on top of what ModuleInjector declares. An implementation must supply every one of them.
 * The accessors fall into groups: app services (events, screen counting, user settings,
 * navigation, analytics), ads, date and resource helpers, and match, team and table data sources.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader;
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository;
import com.valvorix.common.common_bl.teams.domain.TeamFormLoader;
import com.valvorix.common.common_bl.teams.domain.TeamSquadLoader;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

public interface ClubMatchesDependencies
extends ModuleInjector {
    EventMediator eventMediator();

    ScreensCounter screensCounter();

    UserSettingsFetcher userSettingsFetcher();

    GetAdsStatusUseCase getAdsStatusUseCase();

    AdsDelegateFactory adsDelegateFactory();

    /**
     * DateParser is also the input type of the playoff-duel, result and header-state factories in
     * this package.
     */
    DateParser dateParser();

    /**
     * ResourceManager is an input type of the filter, filters-UI, playoff-duel and result mapper
     * factories here.
     */
    ResourceManager resourceManager();

    FavoriteMatchToggler favoriteMatchToggler();

    NavigationApi navigationApi();

    GetUnreadDiscussionsCountInteractor unreadDiscussionsCountInteractor();

    GetPageShareLinkInteractor pageShareLinkInteractor();

    TeamSquadLoader teamSquadLoader();

    TeamFormLoader teamFormLoader();

    MatchListLoader matchListLoader();

    MatchSubscriptionLoader matchSubscriptionLoader();

    MatchDetailsLoader matchDetailsLoader();

    HeadToHeadLoader headToHeadLoader();

    TournamentTableRepository tournamentTableRepository();

    TeamTableRepository teamTableRepository();

    AdsRepository adsRepository();

    /**
     * Same type that ClubMatchesAnalyticsFactory turns into a TagMatchesAnalyticsTracker.
     */
    AnalyticsTracker analyticsTracker();
}

package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.matches.domain.MatchNotificationInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchesRepository;
import com.valvorix.common.common_bl.matches.domain.TeamMatchesFiltersInteractor;
import com.valvorix.common.common_bl.matches.domain.TeamMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.TournamentMatchesFiltersInteractor;
import com.valvorix.common.common_bl.matches.domain.TournamentMatchesInteractor;
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Everything this feature takes from its host. Each method must return a non-null value, because
 * the component checks every result.
 */
public interface TagMatchesDependencies extends ModuleInjector {

   MatchSubscriptionInteractor provideMatchSubscriptionInteractor();

   GetPageShareLinkInteractor provideGetPageShareLinkInteractor();

   EventMediator provideEventMediator();

   NavigationApi provideNavigationApi();

   ResourceManager provideResourceManager();

   TeamMatchesFiltersInteractor provideTeamMatchesFiltersInteractor();

   TournamentMatchesFiltersInteractor provideTournamentMatchesFiltersInteractor();

   AnalyticsTracker provideAnalyticsTracker();

   GetAdsStatusUseCase provideGetAdsStatusUseCase();

   DateParser provideDateParser();

   AdsDelegateFactory provideAdsDelegateFactory();

   TeamMatchesInteractor provideTeamMatchesInteractor();

   AdsRepository provideAdsRepository();

   MatchesRepository provideMatchesRepository();

   MatchNotificationInteractor provideMatchNotificationInteractor();

   TournamentMatchesInteractor provideTournamentMatchesInteractor();
}

/*
 * Lists the sixteen objects the tag-matches component needs from outside this feature. The
 * component wraps each method in its own provider, calls it on every get, and fails with a
 * NullPointerException if it returns null. Extending ModuleInjector lets an implementation be
 * passed wherever that type is expected.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader;
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader;
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader;
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

public interface TagMatchesDependencies extends ModuleInjector {

   /**
    * Read by the component's MatchSubscriptionInteractorProvider and passed to both view-model
    * factories.
    */
   MatchListLoader provideMatchListLoader();

   GetPageShareLinkInteractor provideGetPageShareLinkInteractor();

   EventMediator provideEventMediator();

   NavigationApi provideNavigationApi();

   /**
    * Shared by the filter panel mapper, the teaser mapper and the tournament UI mapper.
    */
   ResourceManager provideResourceManager();

   /**
    * Read by the TeamMatchesFiltersInteractorProvider for the team view-model factory.
    */
   HeadToHeadLoader provideHeadToHeadLoader();

   /**
    * Read by the TournamentMatchesFiltersInteractorProvider for the tournament view-model factory.
    */
   MatchTableLoader provideMatchTableLoader();

   /**
    * Consumed only through the analytics reporter factory.
    */
   AnalyticsTracker provideAnalyticsTracker();

   GetAdsStatusUseCase provideGetAdsStatusUseCase();

   /**
    * Shared by the teaser mapper and both filter-state factories.
    */
   DateParser provideDateParser();

   /**
    * Wrapped in a per-fragment Lazy, so it is fetched at most once per injected fragment.
    */
   AdsDelegateFactory provideAdsDelegateFactory();

   /**
    * Read by the TeamMatchesInteractorProvider for the team view-model factory.
    */
   MatchDetailsLoader provideMatchDetailsLoader();

   AdsRepository provideAdsRepository();

   /**
    * Returns the FavoriteMatchToggler that the component's matchesRepositoryProvider wraps.
    */
   FavoriteMatchToggler provideMatchesRepository();

   /**
    * Read by the MatchNotificationInteractorProvider for both view-model factories.
    */
   MatchSubscriptionLoader provideMatchSubscriptionLoader();

   /**
    * Read by the TournamentMatchesInteractorProvider for the tournament view-model factory.
    */
   MatchScoreLoader provideMatchScoreLoader();
}

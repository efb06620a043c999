/*
 * Lists the objects the match table component takes from outside, one getter per type. The
 * component wraps each getter in its own Provider, which calls it anew on every lookup and throws
 * NullPointerException on a null return. Implementations therefore decide whether instances are
 * shared.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler;
import com.valvorix.common.common_bl.matches.domain.MatchListLoader;
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface MatchTableDependencies extends ModuleInjector {

    NavigationApi getNavigator();

    SeasonNetworkSource getNetworkApi();

    ProfileSource getNetworkSource();

    SettingsLocalSource getSettings();

    ResultHandler getResultHandler();

    ResourceManager getResourceManager();

    EventMediator getEventMediator();

    MatchNewsLoader getMatchesSource();

    MatchListLoader getMatchesUseCase();

    /**
     * Returns a FavoriteMatchToggler, which the component exposes through the field
     * matchesDataSourceProvider.
     */
    FavoriteMatchToggler getMatchesDataSource();

    MatchSubscriptionLoader getMatchesQuery();

    TournamentTeamsLoader getTournamentsUseCase();

    GetAdsStatusUseCase getAdsUseCase();

    /**
     * Returns a GetInterstitialAdUseCase, which the component stores in
     * interstitialAdRepositoryProvider.
     */
    GetInterstitialAdUseCase getAdsRepository();

    /**
     * Supplies the DateParser used by both the playoff duel and match teaser mapper factories.
     */
    DateParser getDateUtils();
}

/*
 * Lists the thirteen outside services the tournaments feature takes from its host. The component
 * reads each one through its own provider when that binding is resolved, never during build.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.FavoriteSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Implementations must not return null from any method, because the component's providers turn a
 * null into a NullPointerException at the moment that binding is resolved rather than at build.
 */
public interface TournamentsDependencies extends ModuleInjector {
    SettingsLocalSource mainSettings();
    /**
     * Backs UserDataSource injections and is separate from userInteractor, which supplies a
     * UserSettingsFetcher.
     */
    UserDataSource userSettings();
    FavoriteSource networkSource();
    ResultHandler resultHandler();
    GetCountriesInteractor countriesInteractor();
    GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor();
    UserSettingsFetcher userInteractor();
    GetAdsStatusUseCase adsInteractor();
    AdsDelegateFactory adsPresenter();
    ResourceManager resourceManager();
    NavigationApi navigator();
    EventMediator eventMediator();
    AnalyticsTracker analyticsTracker();
}

/*
 * Lists the seven objects the statistics component takes from outside. The component wraps each
 * getter in a provider that throws a NullPointerException if the getter returns null.
 */
package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.module_injector.ModuleInjector;

public interface MatchStatisticsDependencies extends ModuleInjector {

    ResultHandler getResultHandler();

    ProfileSource getNetworkApi();

    NavigationApi getNavigation();

    /**
     * Supplies GetInterstitialAdUseCase; getAdsSettings below likewise supplies
     * GetAdsStatusUseCase.
     */
    GetInterstitialAdUseCase getAdsRepository();

    GetAdsStatusUseCase getAdsSettings();

    DateParser getDateProvider();

    ResourceManager getResourceManager();
}

/*
 * Lists the six objects this feature requires from outside. DaggerMatchBroadcastComponent wraps
 * each method in a provider that rejects a null return with NullPointerException.
 */
package com.valvorix.features.match.feature_match_broadcast.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.module_injector.ModuleInjector;

public interface MatchBroadcastModuleDependencies extends ModuleInjector {
   ProfileSource getNetworkSource();

   ResultHandler getResultHandler();

   ResourceManager getResourceManager();

   NavigationApi getNavigationApi();

   /**
    * Neither ads method is called when the component is built; only the provider objects wrapping
    * them are created at that point.
    */
   GetAdsStatusUseCase getAdsUseCase();

   GetInterstitialAdUseCase getAdsRepository();
}

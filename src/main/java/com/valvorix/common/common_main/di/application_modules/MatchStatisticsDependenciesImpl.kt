/*
 * Gives the match statistics feature shared app services by implementing
 * MatchStatisticsDependencies as a pass-through over four holders passed to the constructor. The
 * profile source comes from the network component dependencies and the ad use cases from the ads
 * component. Result handling, resources and date parsing come from the app component, and
 * navigation is returned as given. Getter names differ from the provider methods they call, so
 * this class is where that mapping is defined.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies

class MatchStatisticsDependenciesImpl(
    private val navigationApi: NavigationApi,
    private val appComponent: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val adsComponent: AdsComponent
) : MatchStatisticsDependencies {

    override fun getNetworkApi(): ProfileSource {
        return componentDependencies.profileSource()
    }

    /**
     * The ads component serves both ad getters: the interstitial use case comes from its campaign
     * getter here, and getAdsSettings below takes the status use case from its config getter.
     */
    override fun getAdsRepository(): GetInterstitialAdUseCase {
        return adsComponent.getAdsCampaignUseCase()
    }

    override fun getResultHandler(): ResultHandler {
        return appComponent.getResultHandler()
    }

    override fun getNavigation(): NavigationApi {
        return navigationApi
    }

    override fun getResourceManager(): ResourceManager {
        return appComponent.getResourceManager()
    }

    override fun getAdsSettings(): GetAdsStatusUseCase {
        return adsComponent.getAdsConfigUseCase()
    }

    override fun getDateProvider(): DateParser {
        return appComponent.getDateParser()
    }

}

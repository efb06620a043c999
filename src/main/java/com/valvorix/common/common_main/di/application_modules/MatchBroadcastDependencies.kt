/*
 * Implements the match broadcast feature's dependency contract by forwarding to navigation,
 * AppComponent, a network profile source and the ads business component. Each getter returns a
 * held object or one read from a component when requested, with no caching here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastModuleDependencies

internal class MatchBroadcastDependencies(
    private val navigation: NavigationApi,
    private val appComponent: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val coreSettingsApi: CoreSettingsApi,
    private val adsComponent: AdsComponent,
) : MatchBroadcastModuleDependencies {

    override fun getNavigationApi(): NavigationApi = navigation

    override fun getResourceManager(): ResourceManager = appComponent.resourceManager

    override fun getNetworkSource(): ProfileSource = componentDependencies.profileSource()

    /**
     * Returns the GetInterstitialAdUseCase stored in adsCampaignUseCase, the same property
     * MatchCenterDependenciesImpl exposes through provideAdsDomain.
     */
    override fun getAdsRepository(): GetInterstitialAdUseCase = adsComponent.adsCampaignUseCase

    override fun getResultHandler(): ResultHandler = appComponent.resultHandler

    /**
     * The ads status use case is the component's adsConfigUseCase, which the match center also
     * exposes through provideAdsLoader.
     */
    override fun getAdsUseCase(): GetAdsStatusUseCase = adsComponent.adsConfigUseCase

}

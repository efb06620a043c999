/*
 * Fills FeatureMatchHomeDependencies for the match home feature by routing each getter to the
 * network, ads, admin, settings, complaints, auth, user or app-level component it was built with.
 * The getters only forward and do no checks or caching, so each call gives whatever its source
 * returns at that moment. Several names do not match the type returned, for example the ads
 * repository getter yields an interstitial-ad use case. Callers should therefore rely on return
 * types rather than names.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.ads.domain.GetRewardedAdUseCase
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.page.di.PageComponent
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_auth.di.CoreAuthAccessors
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.match.feature_match_home.di.FeatureMatchHomeDependencies
import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor

/**
 * Receives the components from the application's wiring code and keeps only these references.
 */
internal class MatchHomeComponent(
    private val navigation: NavigationApi,
    private val appComponent: AppComponent,
    private val networkComponent: ComponentDependencies,
    private val settingsComponent: CoreSettingsApi,
    private val pageComponent: PageComponent,
    private val contentSubscriptions: ContentSubscriptionsComponent,
    private val adsComponent: AdsComponent,
    private val adminComponent: AdminComponent,
    private val complaintsProvider: ComplaintsInteractorProvider,
    private val coreAuth: CoreAuthAccessors,
    private val userProvider: UserProvider
) : FeatureMatchHomeDependencies {
    /**
     * Both network getters use the same ComponentDependencies: profileSource for ProfileSource and
     * seasonNetworkSource for SeasonNetworkSource.
     */
    override fun getNetworkSource(): ProfileSource
        = networkComponent.profileSource()
    override fun getNetworkApi(): SeasonNetworkSource
        = networkComponent.seasonNetworkSource()
    /**
     * Under a repository name this returns GetInterstitialAdUseCase, obtained from
     * getAdsCampaignUseCase.
     */
    override fun getAdsRepository(): GetInterstitialAdUseCase
        = adsComponent.getAdsCampaignUseCase()
    /**
     * Under an interactor name this returns GetRewardedAdUseCase, obtained from
     * getAdsFilterUseCase.
     */
    override fun getAdsInteractor(): GetRewardedAdUseCase
        = adsComponent.getAdsFilterUseCase()

    override fun getResultHandler(): ResultHandler
        = appComponent.getResultHandler()
    override fun getEventMediator(): EventMediator
        = appComponent.getEventMediator()
    override fun getNavigator(): NavigationApi
        = navigation
    override fun getResourceManager(): ResourceManager
        = appComponent.getResourceManager()
    /**
     * Supplies SettingsLocalSource from the settings component's getMainSettingsRepository.
     */
    override fun getMainSettings(): SettingsLocalSource
        = settingsComponent.getMainSettingsRepository()
    /**
     * Supplies GetAdsStatusUseCase from getAdsConfigUseCase; it is the third ads use case in this
     * class, all from one ads component.
     */
    override fun getAdsConfig(): GetAdsStatusUseCase
        = adsComponent.getAdsConfigUseCase()
    override fun getDateUtils(): DateParser
        = appComponent.getDateParser()

    override fun getComplaintsInteractor(): ComplaintsInteractor
        = complaintsProvider.getComplaintsInteractor()
    /**
     * Despite its name, this admin getter returns the ReportUseCase property. The status, vote and
     * content use cases below each come from their own property on the same admin component.
     */
    override fun getAdminCheck(): ReportUseCase
        = adminComponent.reportUseCase

    /**
     * Supplies AuthNotificationRepository through the core auth accessors.
     */
    override fun getNotificationManager(): AuthNotificationRepository
        = coreAuth.getNotificationManager()

    override fun getAdminSettings(): StatusUseCase
        = adminComponent.statusUseCase

    override fun getAdminAccess(): VoteUseCase
        = adminComponent.voteUseCase

    /**
     * Supplies UserStatsFetcher from UserProvider's getUserLoader. This class takes nothing else
     * from UserProvider.
     */
    override fun getUserRepository(): UserStatsFetcher
        = userProvider.getUserLoader()


    override fun getAdminDomain(): ContentUseCase
        = adminComponent.contentUseCase


}

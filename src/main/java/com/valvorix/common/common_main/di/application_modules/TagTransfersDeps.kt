/*
 * Adapts app-level components to the TagTransfersDependencies contract for the tag transfers
 * feature. It covers the transfer loader, saver, updater and remover, news and tournament detail
 * loaders, ads status, and shared services such as dates, events, navigation and resources. Each
 * override forwards to one component given to the constructor at call time and stores nothing, so
 * the getters are independent of one another. All four transfer operations come from the single
 * transfersProvider.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_bl.news.domain.NewsDetailLoader
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader
import com.valvorix.common.common_bl.transfers.di.TransfersProvider
import com.valvorix.common.common_bl.transfers.domain.TransferLoader
import com.valvorix.common.common_bl.transfers.domain.TransferRemover
import com.valvorix.common.common_bl.transfers.domain.TransferSaver
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies

/**
 * Only keeps references to its components; no lookup happens until a getter is called.
 */
class TagTransfersDeps(
    private val appComponent: AppComponent,
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val newsComponent: NewsComponent,
    private val transfersProvider: TransfersProvider,
    private val tournamentsComponent: TournamentsComponent,
    private val coreSettingsApi: CoreSettingsApi,
    private val adsCoreApi: AdsCoreApi,
    private val navigationApi: NavigationApi,
    private val adsComponent: AdsComponent,
) : TagTransfersDependencies {

    override fun analyticsTracker(): AnalyticsTracker
        {
            return analyticsFeatureApi.analyticsTracker
        }
    /**
     * The updater, loader, saver and remover are four separate properties of transfersProvider.
     * Replacing the provider changes all four at once.
     */
    override fun transferUpdater(): TransferUpdater
        {
            return transfersProvider.transferUpdater
        }
    /**
     * Unlike the property reads around it, this calls newsDetailUseCase() on newsComponent every
     * time the getter runs.
     */
    override fun newsDetailLoader(): NewsDetailLoader
        {
            return newsComponent.newsDetailUseCase()
        }
    /**
     * Tournament details come from tournamentsComponent.tournamentDetailsLoader, the same property
     * TagsMainFeedDeps returns from getTournamentsLoader.
     */
    override fun tournamentDetailsLoader(): TournamentDetailsLoader
        {
            return tournamentsComponent.tournamentDetailsLoader
        }
    override fun transferLoader(): TransferLoader
        {
            return transfersProvider.transferLoader
        }
    override fun dateParser(): DateParser
        {
            return appComponent.dateParser
        }
    /**
     * The TransfersUtil is appComponent's utilities property; TagsMainFeedDeps returns the same
     * property from getUtilities.
     */
    override fun transfersUtil(): TransfersUtil
        {
            return appComponent.utilities
        }
    override fun transferSaver(): TransferSaver
        {
            return transfersProvider.transferSaver
        }
    override fun eventMediator(): EventMediator
        {
            return appComponent.eventMediator
        }
    override fun navigationApi(): NavigationApi
        {
            return navigationApi
        }
    override fun resourceManager(): ResourceManager
        {
            return appComponent.resourceManager
        }
    override fun transferRemover(): TransferRemover
        {
            return transfersProvider.transferRemover
        }
    /**
     * Ads status is adsComponent.adsConfigUseCase. The adsCoreApi passed to the constructor is not
     * read by any getter here.
     */
    override fun getAdsStatusUseCase(): GetAdsStatusUseCase
        {
            return adsComponent.adsConfigUseCase
        }
}

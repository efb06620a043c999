/*
 * Wires the match center feature to the app's shared containers by implementing
 * MatchCenterDependencies as direct forwards. Match data comes from MatchesComponent, ad decisions
 * from AdsComponent and persistence from CoreDatabaseProvider. Settings, analytics, navigation and
 * app utilities come from their own holders. Calls on ComponentDependencies,
 * ContentSubscriptionsComponent and CoreDatabaseProvider are factory methods run on each request,
 * while the rest read properties, so those components decide any instance sharing.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsComponent
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_database.di.CoreDatabaseProvider
import com.valvorix.core.core_database.domain.DeviceCalendarRepository
import com.valvorix.core.core_database.domain.FavoriteRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.MatchStateSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies

/**
 * Every constructor argument is read by at least one provider, so a new requirement in
 * MatchCenterDependencies needs an override here.
 */
internal class MatchCenterDependenciesImpl(
    private val analyticsFeature: AnalyticsFeatureApi,
    private val appComponent: AppComponent,
    private val coreSettingsApi: CoreSettingsApi,
    private val componentDependencies: ComponentDependencies,
    private val navigationApi: NavigationApi,
    private val discussionsComponent: DiscussionsComponent,
    private val adsComponent: AdsComponent,
    private val coreDatabaseProvider: CoreDatabaseProvider,
    private val contentSubscriptionsComponent: ContentSubscriptionsComponent,
    private val matchesComponent: MatchesComponent,
) : MatchCenterDependencies {

    override fun provideScreensCounter(): ScreensCounter = appComponent.screensCounter

    /**
     * MatchesComponent supplies five match objects, and the provider names do not follow its
     * property names. This provider returns matchesSearcher, typed as a SuspendedMatchesLoader.
     */
    override fun provideMatchesState(): SuspendedMatchesLoader = matchesComponent.matchesSearcher

    /**
     * One AdsComponent supplies three ad use cases: this status use case (adsConfigUseCase), the
     * interstitial use case in provideAdsDomain and the consent use case in provideAdsConfig.
     */
    override fun provideAdsLoader(): GetAdsStatusUseCase = adsComponent.adsConfigUseCase


    /**
     * User settings and main settings both come from CoreSettingsApi, but as two separate
     * repositories.
     */
    override fun provideUserSettings(): UserDataSource {
        return coreSettingsApi.userRepository
    }

    override fun provideMainSettings(): SettingsLocalSource {
        return coreSettingsApi.mainSettingsRepository
    }

    override fun provideAnalytics(): AnalyticsTracker {
        return analyticsFeature.analyticsTracker
    }

    override fun provideResourceManager(): ResourceManager {
        return appComponent.resourceManager
    }

    override fun provideNavigation(): NavigationApi {
        return navigationApi
    }

    override fun provideEventMediator(): EventMediator {
        return appComponent.eventMediator
    }

    /**
     * This reads the same AppComponent property that the admin, broadcast, tournaments and
     * transfers adapters use for their result handler.
     */
    override fun provideResultHandler(): ResultHandler {
        return appComponent.resultHandler
    }

    /**
     * The match state source is built by a factory call on ComponentDependencies each time this
     * method runs.
     */
    override fun provideNetworkSource(): MatchStateSource {
        return componentDependencies.matchStateSource()
    }


    override fun provideDiscussionsInteractor(): GetUnreadDiscussionsCountInteractor {
        return discussionsComponent.unreadDiscussionsCountInteractor
    }

    override fun provideAdsDomain(): GetInterstitialAdUseCase {
        return adsComponent.adsCampaignUseCase
    }

    override fun provideAdsConfig(): GetAdsConsentUseCase {
        return adsComponent.adsViewUseCase
    }

    /**
     * MatchSubscriptionLoader is the component's matchesStatus. provideMatchesFilter,
     * provideMatchesInteractor and provideMatchesRepository map in the same way to
     * matchesScheduler, matchesFetcher and matchesStream, so trace a dependency by its return type
     * rather than by the method name.
     */
    override fun provideMatchesDomain(): MatchSubscriptionLoader {
        return matchesComponent.matchesStatus
    }

    override fun provideMatchesFilter(): CalendarMatchSaver {
        return matchesComponent.matchesScheduler
    }

    override fun provideMatchesInteractor(): MatchListLoader {
        return matchesComponent.matchesFetcher
    }

    override fun provideMatchesRepository(): FavoriteMatchToggler {
        return matchesComponent.matchesStream

    }

    override fun provideContentSubscriptions(): ContentSubscriptionInteractor {
        // Content subscriptions come from a factory method on ContentSubscriptionsComponent, not
        // from a property.
        return contentSubscriptionsComponent.contentSubscriptionInteractor()
    }

    override fun provideDatabase(): FavoriteRepository {
        // Both database repositories, favourites here and the device calendar below, come from
        // factory calls on CoreDatabaseProvider. The device calendar repository is separate from
        // the CalendarMatchSaver supplied by MatchesComponent.
        return coreDatabaseProvider.favoriteRepository()
    }

    override fun provideDatabaseDomain(): DeviceCalendarRepository {
        return coreDatabaseProvider.deviceCalendarRepository()
    }
}

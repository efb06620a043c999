/*
 * Builds the dependency object the tournaments feature needs by collecting ten upstream APIs and
 * wrapping them in a private adapter that implements TournamentsDependencies. The adapter keeps
 * the APIs as fields and answers each request by delegating to one of them on every call, so
 * whether an instance is reused depends on the upstream getter. Only the navigator is returned
 * exactly as stored; every other answer is fetched from an API when it is asked for.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.countries.di.CountriesDependency
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.FavoriteSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies

class TournamentsModule {

    /**
     * Arguments are passed by name, so reordering the adapter's constructor parameters cannot swap
     * two APIs. Nothing is invoked on these APIs until the feature calls the adapter.
     */
    fun provideTournamentsFeatureApi(
        commonUtilsApi: AppComponent,
        networkCoreApi: ComponentDependencies,
        settingsCoreApi: CoreSettingsApi,
        appNavigator: NavigationApi,
        analyticsCoreApi: AnalyticsFeatureApi,
        countriesApi: CountriesDependency,
        discussionsApi: DiscussionsComponent,
        userApi: UserProvider,
        adsApi: AdsComponent,
        adsCoreApi: AdsCoreApi,
    ): TournamentsDependencies = TournamentsFeatureDependenciesImpl(
        analyticsCoreApi = analyticsCoreApi,
        appNavigator = appNavigator,
        commonUtilsApi = commonUtilsApi,
        settingsCoreApi = settingsCoreApi,
        networkCoreApi = networkCoreApi,
        countriesApi = countriesApi,
        discussionsApi = discussionsApi,
        userApi = userApi,
        adsApi = adsApi,
        adsCoreApi = adsCoreApi,
    )

    /**
     * Private, so the only way to get one is through provideTournamentsFeatureApi. The settings
     * API backs two answers (main settings and user data) and the common utilities API backs
     * three.
     */
    private class TournamentsFeatureDependenciesImpl(
        private val analyticsCoreApi: AnalyticsFeatureApi,
        private val appNavigator: NavigationApi,
        private val commonUtilsApi: AppComponent,
        private val settingsCoreApi: CoreSettingsApi,
        private val networkCoreApi: ComponentDependencies,
        private val countriesApi: CountriesDependency,
        private val discussionsApi: DiscussionsComponent,
        private val userApi: UserProvider,
        private val adsApi: AdsComponent,
        private val adsCoreApi: AdsCoreApi,
    ) :
        TournamentsDependencies {
        override fun getUnreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor =
            discussionsApi.getUnreadDiscussionsCountInteractor()

        override fun resultHandler(): ResultHandler = commonUtilsApi.getResultHandler()

        override fun eventMediator(): EventMediator = commonUtilsApi.getEventMediator()

        override fun navigator(): NavigationApi = appNavigator

        // The network source given to the feature is the favorites source of the network API.
        override fun networkSource(): FavoriteSource = networkCoreApi.favoriteSource()

        override fun resourceManager(): ResourceManager = commonUtilsApi.getResourceManager()

        override fun mainSettings(): SettingsLocalSource = settingsCoreApi.getMainSettingsRepository()

        override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.getAnalyticsTracker()

        override fun userSettings(): UserDataSource = settingsCoreApi.getUserRepository()

        // The ads interactor is the use case returned by getAdsConfigUseCase, typed here as
        // GetAdsStatusUseCase.
        override fun adsInteractor(): GetAdsStatusUseCase = adsApi.getAdsConfigUseCase()

        // Read as a property of the core ads API instead of through a getter method like the other
        // answers.
        override fun adsPresenter(): AdsDelegateFactory = adsCoreApi.adsDelegateFactory

        override fun countriesInteractor(): GetCountriesInteractor =
            countriesApi.getCountriesInteractor()

        // The user interactor comes from getUserStatusProvider on the user API and is exposed as a
        // UserSettingsFetcher.
        override fun userInteractor(): UserSettingsFetcher =
            userApi.getUserStatusProvider()
    }
}

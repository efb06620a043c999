/*
 * Dagger bindings for the match center feature, wiring its data, domain and presentation layers.
 * One MatchRepository, built from a network state source, settings, favorites and a result
 * handler, feeds three interactors. Teaser mappers feed the all-matches and live mappers, which in
 * turn feed the state updaters of each screen. No method here is scoped, so every injection point
 * gets a new instance. ResultHandler, ResourceManager, AnalyticsTracker and the other sources are
 * not provided in this module and must reach the graph from elsewhere.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView
import com.valvorix.common.common_ui.presentation.device_calendar.MatchDeviceCalendarManagerImpl
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_database.domain.DeviceCalendarRepository
import com.valvorix.core.core_database.domain.FavoriteRepository
import com.valvorix.core.core_network.source.MatchStateSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.matches.feature_match_center.data.repository.MatchesRepositoryImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.MatchInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.GetAllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.AllMatchesAnalytics
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchCenterAnalyticsInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl.AllMatchesInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl.CheckShouldShowSwipeMenuInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl.LiveMatchesInteractorImpl
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchRepository
import com.valvorix.features.matches.feature_match_center.presentation.mapper.AllMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.HorizontalCalendarMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.LiveMatchMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchDetailMapper
import com.valvorix.features.matches.feature_match_center.presentation.mapper.MatchTeaserMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.mapper.FullCalendarUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesStateUpdater
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesStateUpdater
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MatchCenterStateUpdater
import dagger.Module
import dagger.Provides

@Module
class MatchCenterModule {

    /**
     * The implementation takes the result handler first and the network source second, unlike the
     * order of this method's parameters.
     */
    @Provides
    fun provideMatchesRepository(
        matchCenterNetworkSource: MatchStateSource,
        resultHandler: ResultHandler,
        settingsLocalSource: SettingsLocalSource,
        favoriteMatchesLocalDataSource: FavoriteRepository
    ): MatchRepository {
        return MatchesRepositoryImpl(
            resultHandler,
            matchCenterNetworkSource,
            settingsLocalSource,
            favoriteMatchesLocalDataSource
        )
    }

    /**
     * Bound as MatchInteractor; its load() writes the shown-swipe-menu flag to the repository
     * rather than fetching matches.
     */
    @Provides
    fun provideLiveMatchesInteractor(repository: MatchRepository): MatchInteractor {
        return LiveMatchesInteractorImpl(repository)
    }

    /**
     * GetAllMatchesInteractor fetches tournaments with matches for one day, optionally narrowed by
     * a MatchState.
     */
    @Provides
    fun provideAllMatchesInteractor(matchesRepository: MatchRepository): GetAllMatchesInteractor {
        return AllMatchesInteractorImpl(matchesRepository)
    }

    /**
     * The swipe-menu check is exposed under the AllMatchesInteractor type, so injecting
     * AllMatchesInteractor yields that check and not a match loader.
     */
    @Provides
    fun provideCheckShouldShowSwipeMenuInteractor(repository: MatchRepository): AllMatchesInteractor {
        return CheckShouldShowSwipeMenuInteractorImpl(repository)
    }

    /**
     * Despite the method name, this builds a MatchDetailMapper layered on the shared teaser
     * mapper.
     */
    @Provides
    fun providePromoBlockUIMapper(
        commonMatchCenterUIMapper: MatchTeaserMapper,
    ): MatchDetailMapper =
        MatchDetailMapper(
            commonMatchCenterUIMapper,
        )

    /**
     * Being unscoped, a new MatchTeaserMapper is built for each of the detail, all-matches and
     * live mappers that ask for one.
     */
    @Provides
    fun provideCommonMatchCenterUIMapper(
        resourceManager: ResourceManager,
        matchShortTeaserUIMapper: MatchShortTeaserUIMapper
    ): MatchTeaserMapper =
        MatchTeaserMapper(
            resourceManager,
            matchShortTeaserUIMapper
        )

    /**
     * DateTimeUIUtils is passed as a singleton object rather than resolved through Dagger, so its
     * date formatting cannot be swapped through the graph.
     */
    @Provides
    fun provideAllMatchCenterUIMapper(
        commonMatchCenterUIMapper: MatchTeaserMapper,
        matchCenterPromoBlockUIMapper: MatchDetailMapper,
    ): AllMatchCenterUIMapper =
        AllMatchCenterUIMapper(
            commonMatchCenterUIMapper,
            matchCenterPromoBlockUIMapper,
            DateTimeUIUtils
        )

    /**
     * Uses the same teaser mapper type as the all-matches screen, so teaser changes affect both
     * lists.
     */
    @Provides
    fun provideLiveMatchCenterUIMapper(
        commonMatchCenterUIMapper: MatchTeaserMapper,
    ): LiveMatchMapper =
        LiveMatchMapper(
            commonMatchCenterUIMapper,
            DateTimeUIUtils,
        )

    /**
     * Each request builds a new updater together with a new chain of mappers beneath it.
     */
    @Provides
    fun provideAllMatchesState(
        allMatchCenterUIMapper: AllMatchCenterUIMapper,
        horizontalCalendarMapper: HorizontalCalendarMapper,
    ): AllMatchesStateUpdater =
        AllMatchesStateUpdater(
            allMatchCenterUIMapper,
            horizontalCalendarMapper
        )

    /**
     * Needs no dependencies, so it can be built directly.
     */
    @Provides
    fun provideMatchCenterState(): MatchCenterStateUpdater = MatchCenterStateUpdater()

    /**
     * Supplies the short-teaser mapper that MatchTeaserMapper depends on.
     */
    @Provides
    fun provideMatchShortTeaserUIMapper(
        resourceManager: ResourceManager,
    ): MatchShortTeaserUIMapper = MatchShortTeaserUIMapper(
        resourceManager,
        DateTimeUIUtils
    )

    @Provides
    fun provideHorizontalCalendarMapper(): HorizontalCalendarMapper {
        return HorizontalCalendarMapper()
    }

    @Provides
    fun provideLiveMatchesState(liveMatchCenterUIMapper: LiveMatchMapper): LiveMatchesStateUpdater =
        LiveMatchesStateUpdater(
            liveMatchCenterUIMapper
        )

    /**
     * The device-calendar implementation is exposed through the DeviceCalendarView type and writes
     * through DeviceCalendarRepository.
     */
    @Provides
    fun provideDeviceCalendarManager(
        deviceCalendarDataSource: DeviceCalendarRepository,
    ): DeviceCalendarView {
        return MatchDeviceCalendarManagerImpl(deviceCalendarDataSource)
    }

    /**
     * Maps the AllMatchesAnalytics interface onto AnalyticsTracker screen and event calls.
     */
    @Provides
    fun provideMatchCenterAnalytics(analytics: AnalyticsTracker): AllMatchesAnalytics {
        return MatchCenterAnalyticsInteractorImpl(analytics)
    }

    /**
     * Each injection point gets its own controller, since nothing here shares one instance.
     */
    @Provides
    fun provideComposeSnackbarUIController(): ComposeSnackbarUIController {
        return ComposeSnackbarUIController()
    }

    /**
     * The dialog is built with the FullCalendarUIMapper provided below.
     */
    @Provides
    fun provideCalendarDialog(
        fullCalendarUIMapper: FullCalendarUIMapper,
    ): CalendarDialog {
        return CalendarDialog(fullCalendarUIMapper)
    }

    @Provides
    fun provideFullCalendarUIMapper(): FullCalendarUIMapper {
        return FullCalendarUIMapper()
    }
}

/*
 * Supplies the career feature's Dagger bindings. Each interactor interface is mapped to its
 * implementation, and every interactor is built on CareerRepository; the UI mappers are built here
 * and combined into CareerStateReducer. Inputs such as ResourceManager, DateParser, UserSource,
 * AdsRepository and AnalyticsTracker are not bound in this module, so the graph must supply them
 * elsewhere, for example through CareerDependencies. No provider has a scope annotation, so Dagger
 * calls it again for each injection and nothing here is cached.
 */
package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.common.common_ui.presentation.CountFormatter
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.source.UserSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tag_career.data.repository.CareerRepositoryImpl
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerCachedInteractorImpl
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerFilterInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerLoadInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerRefreshInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerRepositoryInteractorImpl
import com.valvorix.features.tags.feature_tag_career.domain.interactor.GetCareerInteractorImpl
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalytics
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalyticsImpl
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerStateReducer
import com.valvorix.features.tags.feature_tag_career.presentation.screen.RenderItemsCombiner
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.InjuriesUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PlayHistoryUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.PositionsUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TransferHistoryListUIMapper
import com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper.TrophiesUIMapper
import dagger.Module
import dagger.Provides

@Module
internal class CareerModule {

    /**
     * Binds CareerLoadInteractor to GetCareerInteractorImpl. Unlike the other two interactors, it
     * also needs settings, ads and a dispatcher, not only CareerRepository.
     */
    @Provides
    fun provideCareerInteractor(
        careerRepository: CareerRepository,
        settingsLocalSource: SettingsLocalSource,
        adsManager: AdsRepository,
        dispatcherProvider: DispatcherProvider,
    ): CareerLoadInteractor = GetCareerInteractorImpl(
        careerRepository = careerRepository,
        adsManager = adsManager,
        settingsLocalSource = settingsLocalSource,
        dispatcherProvider = dispatcherProvider
    )

    /**
     * The combiner has no dependencies, and a fresh one is created for each CareerStateReducer
     * that requests it.
     */
    @Provides
    fun provideRenderItemsCombiner(): RenderItemsCombiner = RenderItemsCombiner()

    /**
     * Every interactor in this module receives CareerRepository from this method, which is built
     * over UserSource with ResultHandler passed alongside.
     */
    @Provides
    fun provideCareerRepository(
        networkSource: UserSource,
        resultHandler: ResultHandler,
    ): CareerRepository = CareerRepositoryImpl(
        networkSource = networkSource,
        resultHandler = resultHandler
    )

    /**
     * The return type is inferred as CareerStateReducer, so consumers inject that concrete class;
     * it receives the five mappers provided below plus the combiner.
     */
    @Provides
    fun provideCareerScreenMapper(
        playHistoryUIMapper: PlayHistoryUIMapper,
        transferHistoryListUIMapper: TransferHistoryListUIMapper,
        playerPositionsUIMapper: PositionsUIMapper,
        playerInjuriesUIMapper: InjuriesUIMapper,
        trophiesUIMapper: TrophiesUIMapper,
        renderItemsCombiner: RenderItemsCombiner,
    ) = CareerStateReducer(
        playHistoryUIMapper = playHistoryUIMapper,
        transferHistoryListUIMapper = transferHistoryListUIMapper,
        playerPositionsUIMapper = playerPositionsUIMapper,
        playerInjuriesUIMapper = playerInjuriesUIMapper,
        trophiesUIMapper = trophiesUIMapper,
        renderItemsCombiner = renderItemsCombiner
    )

    /**
     * CareerRefreshInteractor resolves to CareerRepositoryInteractorImpl, a thin wrapper over the
     * repository.
     */
    @Provides
    fun provideGetCareerRepositoryInteractor(
        repository: CareerRepository,
    ): CareerRefreshInteractor = CareerRepositoryInteractorImpl(
        repository = repository
    )

    /**
     * CareerFilterInteractor resolves to CareerCachedInteractorImpl, another wrapper that needs
     * only the repository.
     */
    @Provides
    fun provideGetCareerCachedInteractor(
        careerRepository: CareerRepository,
    ): CareerFilterInteractor = CareerCachedInteractorImpl(
        repository = careerRepository
    )

    @Provides
    fun providePlayHistoryUIMapper(resourceManager: ResourceManager) = PlayHistoryUIMapper(
        resourceManager
    )

    /**
     * Both the injuries mapper and the transfer mapper take DateParser under the parameter name
     * dateFormat.
     */
    @Provides
    fun provideInjuriesUIMapper(
        dateFormat: DateParser,
        resourceManager: ResourceManager,
    ) = InjuriesUIMapper(
        dateFormat = dateFormat,
        resourceManager = resourceManager
    )

    @Provides
    fun providePositionsUIMapper(resourceManager: ResourceManager) = PositionsUIMapper(
        resourceManager = resourceManager
    )

    /**
     * CareerAnalytics is built over the AnalyticsTracker taken from the graph.
     */
    @Provides
    fun provideAnalyticsInteractor(
        analytics: AnalyticsTracker,
    ): CareerAnalytics = CareerAnalyticsImpl(analytics)

    /**
     * CountFormatter is passed directly as an object rather than requested from the graph, so it
     * cannot be replaced through the component's dependencies.
     */
    @Provides
    fun provideTransferHistoryListUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser,
    ) = TransferHistoryListUIMapper(
        dateFormat = dateFormat,
        resourceManager = resourceManager,
        priceFormatUIUtil = CountFormatter
    )

    @Provides
    fun provideTrophiesUIMapper(resourceManager: ResourceManager) = TrophiesUIMapper(
        resourceManager = resourceManager
    )
}

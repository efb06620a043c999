/*
 * Supplies the statistics feature's data, domain and presentation objects, one instance of each
 * per component through MatchStatisticsScope. Data flows from ProfileSource and ResultHandler into
 * MatchStatisticsRepositoryImpl, exposed as MatchStatisticsSource. MatchStatisticsInteractorImpl
 * wraps that source and is exposed as MatchStatisticsRepository. On the UI side, three shared
 * mappers feed MatchStatisticsUIMapper, which in turn feeds MatchStatisticsStateUpdater.
 * ResourceManager, DateParser, ResultHandler and ProfileSource are not provided here, so Dagger
 * must resolve them outside this module, such as through MatchStatisticsDependencies.
 */
package com.valvorix.features.match.feature_match_statistics.di

import com.valvorix.common.common_ui.presentation.mapper.match.MatchLastFiveMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchMeetingsHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsMapper
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.features.match.feature_match_statistics.data.MatchStatisticsRepositoryImpl
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsInteractorImpl
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsRepository
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsSource
import com.valvorix.features.match.feature_match_statistics.presentation.mapper.MatchStatisticsUIMapper
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsStateUpdater
import dagger.Module
import dagger.Provides

@Module
class MatchStatisticsModule {

    /**
     * Binds the MatchStatisticsRepository type to the interactor. Its argument is the
     * MatchStatisticsSource built by provideRepository.
     */
    @MatchStatisticsScope
    @Provides
    fun provideInteractor(
        repository: MatchStatisticsSource
    ): MatchStatisticsRepository {
        return MatchStatisticsInteractorImpl(
            repository = repository
        )
    }

    /**
     * Consumers that ask for MatchStatisticsSource receive this network-backed implementation, and
     * provideInteractor receives the same instance.
     */
    @MatchStatisticsScope
    @Provides
    fun provideRepository(
        resultHandler: ResultHandler,
        matchNetworkSource: ProfileSource
    ): MatchStatisticsSource {
        return MatchStatisticsRepositoryImpl(
            matchNetworkSource = matchNetworkSource,
            resultHandler = resultHandler
        )
    }

    /**
     * Receives the composite mapper from provideStatisticsUIMapper, so the updater and any other
     * consumer share one mapper.
     */
    @MatchStatisticsScope
    @Provides
    fun provideMatchStatisticsState(
        matchStatisticsUIMapper: MatchStatisticsUIMapper,
    ): MatchStatisticsStateUpdater {
        return MatchStatisticsStateUpdater(
            matchStatisticsUIMapper = matchStatisticsUIMapper
        )
    }

    /**
     * Combines the meetings-history, statistics-widget and last-five mappers. These come from the
     * three providers below.
     */
    @MatchStatisticsScope
    @Provides
    fun provideStatisticsUIMapper(
        meetingsHistoryUIMapper: MatchMeetingsHistoryUIMapper,
        matchStatisticsWidgetUIMapper: MatchStatisticsMapper,
        matchTeamsLastMatchesUIMapper: MatchLastFiveMapper,
    ): MatchStatisticsUIMapper {
        return MatchStatisticsUIMapper(
            meetingsHistoryUIMapper = meetingsHistoryUIMapper,
            matchStatisticsWidgetUIMapper = matchStatisticsWidgetUIMapper,
            matchTeamsLastMatchesUIMapper = matchTeamsLastMatchesUIMapper,
        )
    }

    @MatchStatisticsScope
    @Provides
    fun provideStatisticsWidgetUIMapper(
        resourceManager: ResourceManager
    ): MatchStatisticsMapper {
        return MatchStatisticsMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * Needs both DateParser and ResourceManager, like the meetings-history mapper below.
     */
    @MatchStatisticsScope
    @Provides
    fun provideTeamsLastMatchesUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser,
    ): MatchLastFiveMapper {
        return MatchLastFiveMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
        )
    }

    @MatchStatisticsScope
    @Provides
    fun provideMeetingsHistoryUIMapper(
        dateFormat: DateParser,
        resourceManager: ResourceManager
    ): MatchMeetingsHistoryUIMapper {
        return MatchMeetingsHistoryUIMapper(
            dateFormat = dateFormat,
            resourceManager = resourceManager
        )
    }


}

/*
 * Dagger bindings for the match broadcast feature, which build the data, domain and presentation
 * objects it uses. ProfileSource and ResultHandler go into a MatchBroadcastRepositoryImpl, exposed
 * as BroadcastDataSource. That source is wrapped in a MatchBroadcastUseCaseImpl, exposed as
 * BroadcastRepository. On the presentation side, two mappers built from ResourceManager feed
 * MatchBroadcastUIMapper, which BroadcastState then receives. Every binding is @Reusable, so
 * Dagger may cache and share an instance but does not promise a single one.
 */
package com.valvorix.features.match.feature_match_broadcast.di

import com.valvorix.common.common_ui.presentation.mapper.match.BroadcastUIMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.features.match.feature_match_broadcast.data.MatchBroadcastRepositoryImpl
import com.valvorix.features.match.feature_match_broadcast.data.MatchBroadcastUseCaseImpl
import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastDataSource
import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastRepository
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.MatchBroadcastEventsUIMapper
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.MatchBroadcastUIMapper
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.BroadcastState
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class FeatureMatchBroadcastModule {
    @Provides
    @Reusable
    fun provideBroadcastEventsUIMapper(resourceManager: ResourceManager): MatchBroadcastEventsUIMapper {
        return MatchBroadcastEventsUIMapper(resourceManager)
    }

    @Provides
    @Reusable
    fun provideMatchBroadcastInteractor(matchBroadcastRepository: BroadcastDataSource): BroadcastRepository {
        return MatchBroadcastUseCaseImpl(matchBroadcastRepository)
    }

    @Provides
    @Reusable
    fun provideMessageUIMapper(resourceManager: ResourceManager): BroadcastUIMapper {
        return BroadcastUIMapper(resourceManager)
    }

    @Provides
    @Reusable
    fun provideMatchBroadcastRepository(
        networkSource: ProfileSource,
        resultHandler: ResultHandler
    ): BroadcastDataSource {
        // The only place ProfileSource and ResultHandler enter the feature, so any swap of network
        // or error handling happens here.
        return MatchBroadcastRepositoryImpl(networkSource, resultHandler)
    }

    @Provides
    @Reusable
    fun provideStateMapper(matchBroadcastUIMapper: MatchBroadcastUIMapper): BroadcastState {
        return BroadcastState(matchBroadcastUIMapper)
    }

    @Provides
    @Reusable
    fun provideMatchBroadcastUIMapper(
        resourceManager: ResourceManager,
        matchBroadcastMessageUIMapper: BroadcastUIMapper,
        broadcastMatchEventsUIMapper: MatchBroadcastEventsUIMapper
    ): MatchBroadcastUIMapper {
        // Named arguments keep the two mapper parameters from being swapped by position.
        return MatchBroadcastUIMapper(
            resourceManager = resourceManager,
            messageUIMapper = matchBroadcastMessageUIMapper,
            eventsUIMapper = broadcastMatchEventsUIMapper
        )
    }
}

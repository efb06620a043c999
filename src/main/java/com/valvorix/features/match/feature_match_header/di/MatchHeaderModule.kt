/*
 * Dagger bindings for the match header feature, built as two chains. In one, MatchPollUIMapper
 * feeds MatchHeaderUIMapper, which feeds MatchHeaderState2. In the other,
 * MatchHeaderRepositoryImpl is bound as MatchHeaderInteractorParams and handed to
 * MatchHeaderInteractorImpl. ProfileSource, ResultHandler, ResourceManager, DateParser and
 * DeviceCalendarRepository are not provided here, so the component must get them from outside this
 * module.
 */
package com.valvorix.features.match.feature_match_header.di

import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView
import com.valvorix.common.common_ui.presentation.device_calendar.MatchDeviceCalendarManagerImpl
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.domain.DeviceCalendarRepository
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.features.match.feature_match_header.data.MatchHeaderRepositoryImpl
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractor
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractorImpl
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractorParams
import com.valvorix.features.match.feature_match_header.presentation.mapper.MatchHeaderUIMapper
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderState2
import dagger.Module
import dagger.Provides

/**
 * No provider method carries a scope, so every request for a type runs its method again and builds
 * new instances of it and of whatever it depends on.
 */
@Module
internal class MatchHeaderModule {


    /**
     * MatchHeaderScreenState is unscoped here, so each injection site gets its own state and mapper
     * instance.
     */
    @Provides
    fun provideMatchHeaderState(
        matchHeaderUIMapper: MatchHeaderUIMapper,
    ): MatchHeaderState2 = MatchHeaderState2(matchHeaderUIMapper)

    /**
     * The injected DateParser is passed to the mapper under the parameter name dateFormat.
     */
    @Provides
    fun provideMatchHeaderUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser,
        matchPollUIMapper: MatchPollUIMapper
    ): MatchHeaderUIMapper = MatchHeaderUIMapper(
        resourceManager = resourceManager,
        dateFormat = dateFormat,
        matchPollUIMapper = matchPollUIMapper
    )

    @Provides
    fun provideMatchPollUIMapper(): MatchPollUIMapper = MatchPollUIMapper()

    /**
     * The interactor receives the repository only through its interface, so changing
     * provideMatchHeaderRepository swaps the data source without touching the interactor.
     */
    @Provides
    fun provideMatchHeaderInteractor(
        repository: MatchHeaderInteractorParams
    ): MatchHeaderInteractor = MatchHeaderInteractorImpl(
        repository = repository
    )

    /**
     * Requests for DeviceCalendarView are met by a manager built over a DeviceCalendarRepository,
     * which has to be supplied from outside this module.
     */
    @Provides
    fun provideDeviceCalendarManager(
        deviceCalendarDataSource: DeviceCalendarRepository
    ): DeviceCalendarView =
        MatchDeviceCalendarManagerImpl(deviceCalendarDataSource)

    @Provides
    fun provideMatchHeaderRepository(
        matchNetworkSource: ProfileSource,
        resultHandler: ResultHandler,
    ): MatchHeaderInteractorParams = MatchHeaderRepositoryImpl(
        matchNetworkSource = matchNetworkSource,
        resultHandler = resultHandler,
    )
}

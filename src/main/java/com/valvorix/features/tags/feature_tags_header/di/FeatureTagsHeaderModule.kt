/*
 * Tells Dagger how to build the tag header graph: interactors over one repository contract, an
 * analytics wrapper, and per-screen mappers that feed the state reducers and updaters. Every
 * provider is unscoped, so each injection site gets a new instance. ResourceManager, DateParser,
 * AnalyticsTracker, MatchSource, SettingsLocalSource and ResultHandler are not provided here and
 * must come from elsewhere in the graph.
 */
package com.valvorix.features.tags.feature_tags_header.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.MatchSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tags_header.data.interactor.PersonHeaderInteractorImpl
import com.valvorix.features.tags.feature_tags_header.data.interactor.TeamHeaderInteractorImpl
import com.valvorix.features.tags.feature_tags_header.data.interactor.TournamentHeaderInteractorImpl
import com.valvorix.features.tags.feature_tags_header.data.repository.TagsHeaderRepositoryImpl
import com.valvorix.features.tags.feature_tags_header.domain.interactor.FollowTagInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.LoadTagsHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.UnfollowTagInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsAnalyticsInteractorImpl
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalytics
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderMapper
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderTagsMapper
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentTagsMapper
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderReducer
import dagger.Module
import dagger.Provides

@Module
internal class FeatureTagsHeaderModule  {

    /**
     * Each of the three interactor contracts is bound to a different implementation class, all
     * built around the TagsHeaderRepository provided below. Changing one binding leaves the other
     * two as they are.
     */
    @Provides
    fun provideFollowTagInteractor(tagsHeaderRepository: TagsHeaderRepository): FollowTagInteractor =
        TeamHeaderInteractorImpl(tagsHeaderRepository)

    @Provides
    fun provideUnfollowTagInteractor(tagsHeaderRepository: TagsHeaderRepository): UnfollowTagInteractor =
        TournamentHeaderInteractorImpl(tagsHeaderRepository)

    @Provides
    fun provideLoadTagsHeaderInteractor(tagsHeaderRepository: TagsHeaderRepository): LoadTagsHeaderInteractor =
        PersonHeaderInteractorImpl(tagsHeaderRepository)

    /**
     * Tag open, follow and unfollow events are reported through this wrapper over the
     * AnalyticsTracker.
     */
    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker): TagsHeaderAnalytics =
        TagsAnalyticsInteractorImpl(analytics)

    /**
     * Combines the MatchSource, passed as tagHeaderNetworkSource, with local settings and the
     * ResultHandler; every interactor above is built on this repository.
     */
    @Provides
    fun provideTagsHeaderRepository(
        settingsLocalSource: SettingsLocalSource,
        networkSource: MatchSource,
        resultHandler: ResultHandler,
    ): TagsHeaderRepository = TagsHeaderRepositoryImpl(
        tagHeaderNetworkSource = networkSource,
        settingsLocalSource = settingsLocalSource,
        resultHandler = resultHandler,
    )

    /**
     * Dagger resolves the mapper argument through providePersonTagsMapper, so each updater gets
     * its own new mapper.
     */
    @Provides
    fun providePersonTagsState(
        tagsUIMapper: PersonHeaderMapper,
    ): PersonHeaderStateUpdater = PersonHeaderStateUpdater(
        tagsMapper = tagsUIMapper,
    )

    /**
     * DateTimeUIUtils is passed as an object reference rather than requested from the graph, so it
     * cannot be swapped through injection.
     */
    @Provides
    fun providePersonTagsMapper(
        resourceManager: ResourceManager,
    ): PersonHeaderMapper = PersonHeaderMapper(
        resourceManager = resourceManager,
        dateTimeUtils = DateTimeUIUtils,
    )

    /**
     * As on the person screen, the team reducer gets a new TeamHeaderTagsMapper from
     * provideTeamTagsMapper, and that mapper needs only the ResourceManager.
     */
    @Provides
    fun provideTeamTagsState(
        tagsUIMapper: TeamHeaderTagsMapper,
    ): TeamHeaderStateReducer = TeamHeaderStateReducer(
        tagsMapper = tagsUIMapper,
    )

    @Provides
    fun provideTeamTagsMapper(
        resourceManager: ResourceManager,
    ): TeamHeaderTagsMapper = TeamHeaderTagsMapper(
        resourceManager = resourceManager,
    )

    /**
     * The tournament reducer likewise gets its mapper from provideTournamentTagsMapper.
     */
    @Provides
    fun provideTournamentTagsState(
        tagsUIMapper: TournamentTagsMapper,
    ): TagsTournamentHeaderReducer = TagsTournamentHeaderReducer(
        tagsMapper = tagsUIMapper,
    )

    /**
     * This is the only mapper that also takes a DateParser from the graph, passed as dateFormatter
     * alongside the fixed DateTimeUIUtils object.
     */
    @Provides
    fun provideTournamentTagsMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser,
    ): TournamentTagsMapper = TournamentTagsMapper(
        resourceManager = resourceManager,
        dateTimeUtils = DateTimeUIUtils,
        dateFormatter = dateFormat
    )
}

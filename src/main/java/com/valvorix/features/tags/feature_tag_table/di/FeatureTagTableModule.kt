/*
 * Dagger module that builds the tag table feature's object graph. The network source, settings
 * source and result handler feed the repository, the repository feeds the tournament interactor,
 * and the UI mappers build up into the content creator and then the screen state updater. None of
 * the @Provides methods has a scope annotation, so Dagger calls them again for each injection
 * point rather than sharing instances. Types such as DateParser, ResourceManager and
 * AnalyticsTracker are not provided here and must come from elsewhere in the component's graph.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TeamTableStageFinder
import com.valvorix.common.common_ui.presentation.mapper.table.TournamentTableStageFinder
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tag_table.data.repository.TableRepositoryImpl
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TagTableAnalytics
import com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics.TagTableAnalyticsInteractorImpl
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentInteractorImpl
import com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament.TournamentTagTableInteractor
import com.valvorix.features.tags.feature_tag_table.domain.repository.TagTableRepository
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenStateUpdater
import dagger.Module
import dagger.Provides

@Module
internal class FeatureTagTableModule {

    /**
     * This binds the TagTableRepository interface to TableRepositoryImpl, so the interactor below
     * depends only on the interface.
     */
    @Provides
    fun provideTableRepository(
        seasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler
    ): TagTableRepository {
        return TableRepositoryImpl(
            seasonNetworkSource = seasonNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }

    /**
     * The repository argument is the one built by provideTableRepository.
     */
    @Provides
    fun provideTournamentInteractor(repository: TagTableRepository): TournamentTagTableInteractor {
        return TournamentInteractorImpl(repository)
    }

    /**
     * DateTimeUIUtils is passed by name as a singleton object rather than injected, so it can't be
     * swapped through the graph.
     */
    @Provides
    fun provideMatchTeaserUIMapper(
        dateFormat: DateParser,
        resourceManager: ResourceManager
    ): MatchTeaserMapper {
        return MatchTeaserMapper(
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            resourceManager = resourceManager
        )
    }

    /**
     * This also serves as the PlayoffDuelMapper input for provideTableFiltersUIMapper.
     */
    @Provides
    fun providePlayoffDuelsUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser
    ): PlayoffDuelMapper {
        return PlayoffDuelMapper(
            dateUtils = DateTimeUIUtils,
            dateFormat = dateFormat,
            resourceManager = resourceManager
        )
    }

    @Provides
    fun provideRankStatsUIMapper(
        resourceManager: ResourceManager
    ): RankStatsMapper {
        return RankStatsMapper(resourceManager)
    }

    /**
     * This depends on provideTableFiltersUIMapper's sibling provider for PlayoffDuelMapper, so
     * changing that binding changes the filters mapper too.
     */
    @Provides
    fun provideTableFiltersUIMapper(
        resourceManager: ResourceManager,
        playoffDuelsUIMapper: PlayoffDuelMapper,
    ): TableFiltersUIMapper {
        return TableFiltersUIMapper(
            resourceManager = resourceManager,
            playoffDuelsUIMapper = playoffDuelsUIMapper
        )
    }

    @Provides
    fun provideTeamTableStageFinder(): TeamTableStageFinder {
        return TeamTableStageFinder()
    }

    /**
     * Only the tournament stage finder needs a DateParser, and the team stage finder is built
     * without arguments.
     */
    @Provides
    fun provideTournamentTableStageFinder(dateFormat: DateParser): TournamentTableStageFinder {
        return TournamentTableStageFinder(dateFormat = dateFormat)
    }

    /**
     * This sits at the top of the UI chain and takes the TableContentCreator from
     * provideContentCreator plus both stage finders.
     */
    @Provides
    fun provideTableStateMapper(
        uiMapper: TableContentCreator,
        teamTableStageFinder: TeamTableStageFinder,
        tournamentTableStageFinder: TournamentTableStageFinder,
    ): TableScreenStateUpdater {
        return TableScreenStateUpdater(
            tableUIMapper = uiMapper,
            teamTableStageFinder = teamTableStageFinder,
            tournamentTableStageFinder = tournamentTableStageFinder,
        )
    }

    /**
     * The filters, match teaser and rank stats mappers are each built by the providers above and
     * combined here with ResourceManager.
     */
    @Provides
    fun provideContentCreator(
        filtersUIMapper: TableFiltersUIMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        rankingStatsUIMapper: RankStatsMapper,
        resourceManager: ResourceManager
    ): TableContentCreator {
        return TableContentCreator(
            filtersUIMapper = filtersUIMapper,
            matchTeaserUIMapper = matchTeaserUIMapper,
            rankingStatsUIMapper = rankingStatsUIMapper,
            resourceManager = resourceManager
        )
    }

    /**
     * This wraps the shared AnalyticsTracker in the feature's own TagTableAnalytics interface.
     */
    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker): TagTableAnalytics {
        return TagTableAnalyticsInteractorImpl(analytics)
    }
}

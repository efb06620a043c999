/*
 * Tells Dagger how to build the match-table feature's objects from a few outside services. The
 * providers form a chain: the repository feeds the interactor, and the duel, table-row and teaser
 * mappers feed the three component mappers. Those, plus the rank-stats mapper and ResourceManager,
 * feed MatchTableTabUIMapper, which the state reducer is built around. ResultHandler, the network
 * and settings sources, DateParser and ResourceManager are not provided here and must come from
 * the graph this module is installed in. No provider carries a scope, so Dagger builds a new
 * instance for each injection.
 */
package com.valvorix.features.match.feature_match_table.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.table.MatchTableUIMapper
import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsUIDefaults
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.match.feature_match_table.data.GetMatchTableTabDataInteractorImpl
import com.valvorix.features.match.feature_match_table.data.MatchTableTabRepositoryImpl
import com.valvorix.features.match.feature_match_table.domain.MatchTableInteractor
import com.valvorix.features.match.feature_match_table.domain.MatchTableRepository
import com.valvorix.features.match.feature_match_table.presentation.mapper.MatchTableTabUIMapper
import com.valvorix.features.match.feature_match_table.presentation.mapper.PlayoffComponentUIMapper
import com.valvorix.features.match.feature_match_table.presentation.mapper.TableComponentUIMapper
import com.valvorix.features.match.feature_match_table.presentation.mapper.TeaserMatchesComponentUIMapper
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class FeatureMatchTableModule {

    /**
     * Binds the interactor interface to its data-layer implementation, which needs only the
     * repository bound below.
     */
    @Provides
    fun provideGetMatchTableTabDataInteractor(
        repository: MatchTableRepository,
    ): MatchTableInteractor {
        return GetMatchTableTabDataInteractorImpl(repository = repository)
    }

    /**
     * Wraps the shared playoff duel mapper; the tab mapper calls the result only when the table
     * data has no table model.
     */
    @Provides
    fun provideMatchPlayoffComponentUIMapper(
        playoffDuelsUIMapper: PlayoffDuelMapper,
    ): PlayoffComponentUIMapper {
        return PlayoffComponentUIMapper(playoffDuelsUIMapper = playoffDuelsUIMapper)
    }

    /**
     * Builds the standings block from rows made by the MatchTableUIMapper that
     * provideTableItemsUIMapper returns.
     */
    @Provides
    fun provideMatchTableComponentUIMapper(
        tableItemsUIMapper: MatchTableUIMapper,
    ): TableComponentUIMapper {
        return TableComponentUIMapper(tableItemsUIMapper = tableItemsUIMapper)
    }

    /**
     * Despite the tab-state name, this returns the screen's MatchTableStateReducer, built around
     * the mapper from provideMatchTableTabUIMapper.
     */
    @Provides
    fun provideMatchTableTabState(
        matchTableTabUIMapper: MatchTableTabUIMapper,
    ): MatchTableStateReducer {
        return MatchTableStateReducer(matchTableTabUIMapper = matchTableTabUIMapper)
    }

    /**
     * ProfileSource is handed over under the name matchNetworkSource, together with the season
     * source, the local settings source and ResultHandler.
     */
    @Provides
    fun provideMatchTableTabRepository(
        resultHandler: ResultHandler,
        matchNetworkSource: ProfileSource,
        matchSeasonNetworkSource: SeasonNetworkSource,
        settingsLocalSource: SettingsLocalSource,
    ): MatchTableRepository {
        return MatchTableTabRepositoryImpl(
            resultHandler = resultHandler,
            matchNetworkSource = matchNetworkSource,
            settingsLocalSource = settingsLocalSource,
            matchSeasonNetworkSource = matchSeasonNetworkSource,
        )
    }

    /**
     * Gathers every component mapper plus rank stats and ResourceManager; the tab mapper uses
     * ResourceManager to resolve the ranking stats title.
     */
    @Provides
    fun provideMatchTableTabUIMapper(
        matchTableComponentUIMapper: TableComponentUIMapper,
        matchPlayoffComponentUIMapper: PlayoffComponentUIMapper,
        teaserMatchesComponentUIMapper: TeaserMatchesComponentUIMapper,
        rankingStatsUIMapper: RankStatsMapper,
        resourceManager: ResourceManager,
    ): MatchTableTabUIMapper {
        return MatchTableTabUIMapper(
            matchTableComponentUIMapper = matchTableComponentUIMapper,
            matchPlayoffComponentUIMapper = matchPlayoffComponentUIMapper,
            teaserMatchesComponentUIMapper = teaserMatchesComponentUIMapper,
            rankingStatsUIMapper = rankingStatsUIMapper,
            resourceManager = resourceManager,
        )
    }

    /**
     * DateTimeUIUtils is passed as the object itself rather than injected, so this graph cannot
     * give the teaser mapper another date helper.
     */
    @Provides
    fun provideMatchesUIMapper(
        dateFormat: DateParser,
        resourceManager: ResourceManager,
    ): MatchTeaserMapper {
        return MatchTeaserMapper(
            dateFormat = dateFormat,
            dateTimeUIUtils = DateTimeUIUtils,
            resourceManager = resourceManager,
        )
    }

    /**
     * Built the same way as the teaser mapper: the DateTimeUIUtils object plus the injected
     * DateParser and ResourceManager.
     */
    @Provides
    fun providePlayoffDuelsUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser,
    ): PlayoffDuelMapper {
        return PlayoffDuelMapper(
            dateUtils = DateTimeUIUtils,
            dateFormat = dateFormat,
            resourceManager = resourceManager,
        )
    }

    @Provides
    fun provideRankStatsUIMapper(
        resourceManager: ResourceManager,
    ): RankStatsMapper {
        // RankStatsMapper takes ResourceManager as a positional argument.
        return RankStatsMapper(resourceManager)
    }

    @Provides
    fun provideTableItemsUIMapper(
        resourceManager: ResourceManager,
    ): MatchTableUIMapper {
        // TableItemsUIDefaults is handed in as the legend mapper, again as an object reference
        // rather than a binding.
        return MatchTableUIMapper(
            resourceManager = resourceManager,
            tableLegendMapper = TableItemsUIDefaults,
        )
    }

    @Provides
    fun provideTeaserMatchesComponentUIMapper(matchTeaserUIMapper: MatchTeaserMapper): TeaserMatchesComponentUIMapper {
        // TeaserMatchesComponentUIMapper forwards straight to this MatchTeaserMapper.
        return TeaserMatchesComponentUIMapper(matchTeaserUIMapper = matchTeaserUIMapper)
    }
}

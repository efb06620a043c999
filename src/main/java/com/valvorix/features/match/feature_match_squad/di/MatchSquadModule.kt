/*
 * Dagger module for the squad feature. It binds the data source to MatchSquadRepositoryImpl and
 * wraps that in SquadRepositoryImpl, then assembles SquadState from a tree of UI mappers. Most
 * mappers share ResourceManager, while MatchSquadCommonUIMapper and PersonNameUIMapper feed
 * several of them. None of the provide methods has a scope annotation, so Dagger calls a method
 * again each time its type is requested. ResultHandler, ProfileSource, SettingsLocalSource and
 * ResourceManager are not provided here and must come from elsewhere in the component.
 */
package com.valvorix.features.match.feature_match_squad.di

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadFieldUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadLineUpUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.match.feature_match_squad.data.MatchSquadRepositoryImpl
import com.valvorix.features.match.feature_match_squad.domain.SquadDataSource
import com.valvorix.features.match.feature_match_squad.domain.SquadRepository
import com.valvorix.features.match.feature_match_squad.domain.SquadRepositoryImpl
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadPlayerRankingMapper
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadPopularLineupMapper
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadTeamsShortInfoMapper
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadUIMapper
import com.valvorix.features.match.feature_match_squad.presentation.state.SquadState
import dagger.Module
import dagger.Provides

@Module
internal class MatchSquadModule {

    /**
     * Exposes MatchSquadRepositoryImpl under the SquadDataSource interface, which
     * provideMatchSquadInteractor then consumes.
     */
    @Provides
    fun provideMatchSquadRepository(
        resultHandler: ResultHandler,
        matchNetworkSource: ProfileSource,
        settingsLocalSource: SettingsLocalSource,
    ): SquadDataSource {
        return MatchSquadRepositoryImpl(
            matchNetworkSource = matchNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }

    /**
     * Wraps the SquadDataSource binding from above in SquadRepositoryImpl and exposes it as
     * SquadRepository.
     */
    @Provides
    fun provideMatchSquadInteractor(
        repository: SquadDataSource,
    ): SquadRepository {
        return SquadRepositoryImpl(
            repository = repository,
        )
    }

    /**
     * SquadState combines the screen mapper, the player-stats bottom-sheet mapper and the
     * expanded-group resolver. Each of these is provided further down, because Dagger resolves
     * parameters regardless of where their methods appear in the file.
     */
    @Provides
    fun provideMatchSquadStateReducer(
        matchSquadUIMapper: MatchSquadUIMapper,
        matchPlayerStatsBottomSheetUIMapper: MatchPlayerStatsUIMapper,
        matchSquadExpandedGroupTypeResolver: MatchSquadExpandedGroupTypeResolver,
    ): SquadState {
        return SquadState(
            matchSquadUIMapper = matchSquadUIMapper,
            matchPlayerStatsBottomSheetUIMapper = matchPlayerStatsBottomSheetUIMapper,
            matchSquadExpandedGroupTypeResolver = matchSquadExpandedGroupTypeResolver,
        )
    }

    /**
     * MatchSquadUIMapper combines four section mappers: the main squad mapper, top-player ranking,
     * popular lineup and the teams short info.
     */
    @Provides
    fun provideMatchSquadUIMapper(
        matchSquadMainUIMapper: MatchSquadMapper,
        matchSquadTeamsTopPlayersUIMapper: MatchSquadPlayerRankingMapper,
        matchSquadTeamsPopularLineupUIMapper: MatchSquadPopularLineupMapper,
        matchSquadTeamsShortInfoUIMapper: MatchSquadTeamsShortInfoMapper,
    ): MatchSquadUIMapper {
        return MatchSquadUIMapper(
            matchSquadMainUIMapper = matchSquadMainUIMapper,
            matchSquadTeamsTopPlayersUIMapper = matchSquadTeamsTopPlayersUIMapper,
            matchSquadTeamsPopularLineupUIMapper = matchSquadTeamsPopularLineupUIMapper,
            matchSquadTeamsShortInfoUIMapper = matchSquadTeamsShortInfoUIMapper,
        )
    }

    /**
     * MatchSquadCommonUIMapper is requested here and again inside the field and line-up mappers.
     * Since the binding is unscoped, each request gets its own instance.
     */
    @Provides
    fun provideMatchSquadMainUIMapper(
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        matchSquadFieldUIMapper: MatchSquadFieldUIMapper,
        matchSquadLineUpUIMapper: MatchSquadLineUpUIMapper,
        resourceManager: ResourceManager,
    ): MatchSquadMapper {
        return MatchSquadMapper(
            matchSquadFieldUIMapper = matchSquadFieldUIMapper,
            matchSquadLineUpUIMapper = matchSquadLineUpUIMapper,
            matchSquadCommonUIMapper = matchSquadCommonUIMapper,
            resourceManager = resourceManager,
        )
    }

    /**
     * Takes the same three inputs as the line-up mapper below: resource manager, common mapper and
     * person-name mapper.
     */
    @Provides
    fun provideMatchSquadFieldUIMapper(
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        resourceManager: ResourceManager,
        personNameUIMapper: PersonNameUIMapper,
    ): MatchSquadFieldUIMapper {
        return MatchSquadFieldUIMapper(
            resourceManager = resourceManager,
            matchSquadCommonUIMapper = matchSquadCommonUIMapper,
            personNameUIMapper = personNameUIMapper,
        )
    }

    @Provides
    fun provideMatchSquadLineUpUIMapper(
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        resourceManager: ResourceManager,
        personNameUIMapper: PersonNameUIMapper,
    ): MatchSquadLineUpUIMapper {
        return MatchSquadLineUpUIMapper(
            resourceManager = resourceManager,
            matchSquadCommonUIMapper = matchSquadCommonUIMapper,
            personNameUIMapper = personNameUIMapper,
        )
    }

    /**
     * The ranking mapper comes from provideRankingStatsUIMapper at the end of the module.
     */
    @Provides
    fun provideMatchSquadTeamsTopPlayersUIMapper(
        rankingStatsUIMapper: RankStatsMapper,
        resourceManager: ResourceManager,
    ): MatchSquadPlayerRankingMapper {
        return MatchSquadPlayerRankingMapper(
            rankingStatsUIMapper = rankingStatsUIMapper,
            resourceManager = resourceManager,
        )
    }

    /**
     * Adapts the shared TeamPopularLineupMapper, built by provideTeamPopularLineupUIMapper, for
     * the squad screen.
     */
    @Provides
    fun provideMatchSquadTeamsPopularLineupUIMapper(
        teamPopularLineupUIMapper: TeamPopularLineupMapper,
        resourceManager: ResourceManager,
    ): MatchSquadPopularLineupMapper {
        return MatchSquadPopularLineupMapper(
            teamPopularLineupUIMapper = teamPopularLineupUIMapper,
            resourceManager = resourceManager
        )
    }

    @Provides
    fun provideMatchSquadTeamsShortInfoUIMapper(
        resourceManager: ResourceManager,
    ): MatchSquadTeamsShortInfoMapper {
        return MatchSquadTeamsShortInfoMapper(
            resourceManager = resourceManager,
        )
    }

    @Provides
    fun provideMatchSquadCommonUIMapper(
        resourceManager: ResourceManager,
    ): MatchSquadCommonUIMapper {
        return MatchSquadCommonUIMapper(resourceManager = resourceManager)
    }

    /**
     * The bottom-sheet stats mapper reuses the common and person-name mappers and adds the
     * stats-list mapper. It is the second input of SquadState.
     */
    @Provides
    fun provideMatchPlayerStatsBottomSheetUIMapper(
        resourceManager: ResourceManager,
        matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
        personNameUIMapper: PersonNameUIMapper,
        matchPlayerStatsListUIMapper: MatchPlayerStatsListUIMapper,
    ): MatchPlayerStatsUIMapper {
        return MatchPlayerStatsUIMapper(
            resourceManager = resourceManager,
            personNameUIMapper = personNameUIMapper,
            matchSquadCommonUIMapper = matchSquadCommonUIMapper,
            matchPlayerStatsListUIMapper = matchPlayerStatsListUIMapper,
        )
    }

    /**
     * Takes no arguments and is requested by the field, line-up and bottom-sheet mappers, each of
     * which gets a new instance.
     */
    @Provides
    fun providePersonNameUIMapper(): PersonNameUIMapper {
        return PersonNameUIMapper()
    }

    /**
     * Takes no arguments and is used only by SquadState in this module.
     */
    @Provides
    fun provideMatchSquadExpandedGroupTypeResolver(): MatchSquadExpandedGroupTypeResolver {
        return MatchSquadExpandedGroupTypeResolver()
    }

    @Provides
    fun provideRankingStatsUIMapper(
        resourceManager: ResourceManager,
    ): RankStatsMapper {
        return RankStatsMapper(resourceManager = resourceManager)
    }

    @Provides
    fun provideTeamPopularLineupUIMapper(
        resourceManager: ResourceManager,
    ): TeamPopularLineupMapper {
        return TeamPopularLineupMapper(resourceManager = resourceManager)
    }

    /**
     * Takes no arguments and is used only by the player-stats bottom-sheet mapper.
     */
    @Provides
    fun provideMatchPlayerStatsListUIMapper(): MatchPlayerStatsListUIMapper {
        return MatchPlayerStatsListUIMapper()
    }
}

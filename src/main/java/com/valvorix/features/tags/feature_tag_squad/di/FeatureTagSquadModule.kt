/*
 * Wires the squad feature's object graph for Dagger. It builds a repository over the network
 * source, result handler and local settings, three interactors on top of that repository, an
 * analytics adapter and a tree of UI mappers. SquadScreenStateMapper combines the lineup,
 * statistics and tags mappers, which share SquadUiMapper, RankStatsGroupMapper and StatLabelMapper
 * as inputs. TagSquadViewModel sits at the top, taking the screen mapper and the player rank-stats
 * mapper. No provider carries a scope, so Dagger calls it again for each request, and each
 * consumer of a shared input gets its own instance.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatLabelMapper
import com.valvorix.common.common_ui.presentation.mapper.team.TeamPopularLineupMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.CommentSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tag_squad.data.repository.SquadRepositoryImpl
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.ExecutableInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetLoanPlayersInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetSquadBySeasonInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.GetSquadInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.SquadLoadInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.SquadSaveInteractor
import com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.TagSquadLineUpAnalytics
import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.LoanPlayersUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadLineUpUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadScreenStateMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadStatsMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadTagsUIMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUiMapper
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.TagSquadViewModel
import dagger.Module
import dagger.Provides

/**
 * Method order has no effect; Dagger matches each parameter to the provider with that return type
 * and fails at compile time when a type has no binding or two.
 */
@Module
internal class FeatureTagSquadModule {

    /**
     * Builds the per-player rank stats mapper from the label mapper bound below; TagSquadViewModel
     * is its only consumer in this module.
     */
    @Provides
    fun provideRankStatsMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: StatLabelMapper
    ): PlayerRankStatsMapper {
        return PlayerRankStatsMapper(
            resourceManager = resourceManager,
            attributeMapper = rankStatsAttributeMapper
        )
    }

    /**
     * SquadUiMapper feeds four mappers here (tags, lineup, loan players, statistics), and each
     * receives its own instance because the binding is unscoped.
     */
    @Provides
    fun provideCommonSquadUIMapper(
        resourceManager: ResourceManager
    ): SquadUiMapper {
        return SquadUiMapper(resourceManager)
    }

    /**
     * Requests for SquadLoadInteractor receive GetSquadInteractor, which reads the team lineup
     * list from the repository.
     */
    @Provides
    fun provideSquadInteractor(
        squadRepository: SquadRepository
    ): SquadLoadInteractor {
        return GetSquadInteractor(repository = squadRepository)
    }

    /**
     * SquadSaveInteractor is bound to GetLoanPlayersInteractor, so its execute loads the team's
     * loan players for an optional season.
     */
    @Provides
    fun provideSquadStatisticsInteractor(
        squadRepository: SquadRepository
    ): SquadSaveInteractor {
        return GetLoanPlayersInteractor(repository = squadRepository)
    }

    /**
     * ExecutableInteractor resolves to GetSquadBySeasonInteractor, which loads squad statistics
     * for a team, tournament and optional numeric season.
     */
    @Provides
    fun provideSquadLineUpInteractor(squadRepository: SquadRepository): ExecutableInteractor {
        return GetSquadBySeasonInteractor(repository = squadRepository)
    }

    /**
     * Takes no inputs; consumed only by SquadLineUpUIMapper.
     */
    @Provides
    fun provideCommonUIMapper(): PersonNameUIMapper {
        return PersonNameUIMapper()
    }

    /**
     * Label mapper used as an input by both PlayerRankStatsMapper and RankStatsGroupMapper.
     */
    @Provides
    fun provideRankStatsAttributeMapper(resourceManager: ResourceManager): StatLabelMapper {
        return StatLabelMapper(resourceManager)
    }

    /**
     * Group mapper consumed by both SquadTagsUIMapper and SquadStatsMapper.
     */
    @Provides
    fun provideRankStatsUIMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: StatLabelMapper
    ): RankStatsGroupMapper {
        return RankStatsGroupMapper(
            resourceManager = resourceManager,
            attributeMapper = rankStatsAttributeMapper
        )
    }

    /**
     * Adapts the app-wide AnalyticsTracker to the feature's own AnalyticsTracker interface; the
     * fully qualified return type keeps the two same-named types apart.
     */
    @Provides
    fun provideSquadAnalyticsInteractor(
        analytics: AnalyticsTracker
    ): com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics.AnalyticsTracker {
        return TagSquadLineUpAnalytics(analytics)
    }

    /**
     * The tags mapper combines rank-stat groups with the shared squad mapper and is the third
     * input of SquadScreenStateMapper.
     */
    @Provides
    fun provideSquadBestPlayersUIMapper(
        rankStatsUIMapper: RankStatsGroupMapper,
        commonSquadUIMapper: SquadUiMapper
    ): SquadTagsUIMapper {
        return SquadTagsUIMapper(
            rankStatsMapper = rankStatsUIMapper,
            commonSquadMapper = commonSquadUIMapper
        )
    }

    /**
     * The lineup mapper takes five inputs; the loan players and popular lineup mappers among them
     * are built by providers in this module.
     */
    @Provides
    fun provideSquadLineUpUIMapper(
        resourceManager: ResourceManager,
        commonSquadUIMapper: SquadUiMapper,
        squadLoanPlayersUIMapper: LoanPlayersUIMapper,
        personNameUIMapper: PersonNameUIMapper,
        teamPopularLineupUIMapper: TeamPopularLineupMapper
    ): SquadLineUpUIMapper {
        return SquadLineUpUIMapper(
            resourceManager = resourceManager,
            commonSquadMapper = commonSquadUIMapper,
            squadLoanPlayersMapper = squadLoanPlayersUIMapper,
            personNameMapper = personNameUIMapper,
            teamPopularLineupMapper = teamPopularLineupUIMapper
        )
    }

    /**
     * The loan players mapper is consumed only by SquadLineUpUIMapper.
     */
    @Provides
    fun provideSquadLoanPlayersUIMapper(
        resourceManager: ResourceManager,
        commonSquadUIMapper: SquadUiMapper
    ): LoanPlayersUIMapper {
        return LoanPlayersUIMapper(
            resourceManager = resourceManager,
            commonSquadUIMapper = commonSquadUIMapper
        )
    }

    /**
     * This is the only provider of SquadRepository, so all three interactors above read through a
     * SquadRepositoryImpl built on these three sources.
     */
    @Provides
    fun provideSquadRepository(
        networkSource: CommentSource,
        resultHandler: ResultHandler,
        settingsLocalSource: SettingsLocalSource
    ): SquadRepository {
        return SquadRepositoryImpl(
            networkSource = networkSource,
            resultHandler = resultHandler,
            settingsLocalSource = settingsLocalSource
        )
    }

    /**
     * Provides TagSquadViewModel itself, built from the screen-state mapper and the player
     * rank-stats mapper.
     */
    @Provides
    fun provideSquadScreenMapper(
        squadUIMapper: SquadScreenStateMapper,
        rankStatsPlayersBottomSheetDialogUIMapper: PlayerRankStatsMapper
    ): TagSquadViewModel {
        return TagSquadViewModel(
            uiMapper = squadUIMapper,
            rankStatsPlayersBottomSheetDialogUIMapper = rankStatsPlayersBottomSheetDialogUIMapper
        )
    }

    /**
     * The statistics mapper reuses the rank-stat group mapper and the shared squad mapper.
     */
    @Provides
    fun provideSquadStatisticsUIMapper(
        resourceManager: ResourceManager,
        rankStatsUIMapper: RankStatsGroupMapper,
        commonSquadUIMapper: SquadUiMapper
    ): SquadStatsMapper {
        return SquadStatsMapper(
            resourceManager = resourceManager,
            rankStatsUIMapper = rankStatsUIMapper,
            commonSquadUIMapper = commonSquadUIMapper
        )
    }

    /**
     * Top mapper for the screen: it joins the lineup, statistics and tags mappers into one
     * SquadScreenStateMapper.
     */
    @Provides
    fun provideSquadUIMapper(
        squadLineUpUIMapper: SquadLineUpUIMapper,
        squadStatisticsUIMapper: SquadStatsMapper,
        squadBestPlayersUIMapper: SquadTagsUIMapper
    ): SquadScreenStateMapper {
        return SquadScreenStateMapper(
            squadLineUpUIMapper = squadLineUpUIMapper,
            squadStatisticsUIMapper = squadStatisticsUIMapper,
            squadBestPlayersUIMapper = squadBestPlayersUIMapper
        )
    }

    /**
     * Needs only ResourceManager; consumed by SquadLineUpUIMapper.
     */
    @Provides
    fun provideTeamPopularLineupUIMapper(
        resourceManager: ResourceManager
    ): TeamPopularLineupMapper {
        return TeamPopularLineupMapper(
            resourceManager = resourceManager
        )
    }
}

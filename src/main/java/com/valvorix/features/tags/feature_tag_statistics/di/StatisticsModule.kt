/*
 * Provides the mappers, state reducers and analytics used by the tag statistics screens, each
 * built by a plain factory method. On the tournament side, ResourceManager and StatLabelMapper
 * feed the player, team and group rank-stats mappers. The group mapper feeds
 * TournamentStatisticsStateMapper, which is combined with the player and team mappers into
 * TournamentStatisticsScreenStateReducer. On the person side, the filter and table mappers form
 * TagPersonStatisticsStateUIMapper, and the teaser and player-stats-list mappers form
 * PersonMatchStatsMapper. Both of these go into PersonStatisticsStateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.StatLabelMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.TeamRankStatsMapper
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.TagStatisticsAnalytics
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.TagStatisticsAnalyticsImpl
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonStatisticsFilterMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.TagPersonStatisticsStateUIMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.TagPersonStatisticsTableUIMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.TournamentStatisticsStateMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenStateReducer

/**
 * The class holds no state, and each method constructs a new object on every call.
 */
class StatisticsModule {

    fun provideMatchPlayerStatsListUIMapper(): MatchPlayerStatsListUIMapper {
        return MatchPlayerStatsListUIMapper()
    }

    fun provideMatchTeaserUIMapper(
        dateFormat: DateParser,
        resourceManager: ResourceManager,
    ): MatchTeaserMapper {
        // DateTimeUIUtils is passed as an object declaration instead of a parameter, so every
        // teaser mapper uses that same single instance.
        return MatchTeaserMapper(dateFormat, DateTimeUIUtils, resourceManager)
    }

    fun providePersonMatchStatsInfoUIMapper(
        matchPlayerStatsListUIMapper: MatchPlayerStatsListUIMapper,
        matchTeaserUIMapper: MatchTeaserMapper,
        resourceManager: ResourceManager,
    ): PersonMatchStatsMapper {
        // This combines the outputs of provideMatchTeaserUIMapper and
        // provideMatchPlayerStatsListUIMapper for the person statistics reducer.
        return PersonMatchStatsMapper(
            matchTeaserUIMapper = matchTeaserUIMapper,
            matchPlayerStatsListUIMapper = matchPlayerStatsListUIMapper,
            resourceManager = resourceManager,
        )
    }

    fun providePersonStatisticsState(
        personStatisticsUIMapper: TagPersonStatisticsStateUIMapper,
        personMatchStatsInfoUIMapper: PersonMatchStatsMapper,
    ): PersonStatisticsStateReducer {
        // The person screen reducer takes the whole-screen mapper together with the per-match
        // mapper.
        return PersonStatisticsStateReducer(
            personStatisticsUIMapper = personStatisticsUIMapper,
            personMatchStatsInfoUIMapper = personMatchStatsInfoUIMapper,
        )
    }

    fun provideBottomSheetDialogUIMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: StatLabelMapper,
    ): PlayerRankStatsMapper {
        // This mapper reaches the tournament reducer as rankStatsPlayersBottomSheetDialogUIMapper
        // and takes the shared StatLabelMapper as its attributeMapper.
        return PlayerRankStatsMapper(
            resourceManager = resourceManager,
            attributeMapper = rankStatsAttributeMapper,
        )
    }

    fun provideRankStatsAttributeMapper(
        resourceManager: ResourceManager,
    ): StatLabelMapper {
        // StatLabelMapper needs only ResourceManager. It is the label source shared by the player,
        // team and group rank-stats mappers.
        return StatLabelMapper(resourceManager = resourceManager)
    }

    fun provideRankStatsUIMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: StatLabelMapper,
    ): RankStatsGroupMapper {
        // The arguments are positional, so they must stay in the constructor's order, with
        // resourceManager first.
        return RankStatsGroupMapper(resourceManager, rankStatsAttributeMapper)
    }

    fun provideTournamentStatisticsState(
        statisticsTournamentUIMapper: TournamentStatisticsStateMapper,
        bottomSheetDialogUIMapper: PlayerRankStatsMapper,
        teamsBottomSheetDialogUIMapper: TeamRankStatsMapper,
    ): TournamentStatisticsScreenStateReducer {
        // The player and team rank-stats mappers are passed in separately, so each kind of ranking
        // is mapped by its own mapper.
        return TournamentStatisticsScreenStateReducer(
            statisticsTournamentUIMapper = statisticsTournamentUIMapper,
            rankStatsPlayersBottomSheetDialogUIMapper = bottomSheetDialogUIMapper,
            rankStatsTeamsBottomSheetDialogUIMapper = teamsBottomSheetDialogUIMapper,
        )
    }

    fun provideStatisticsTournamentUIMapper(
        resourceManager: ResourceManager,
        rankStatsUIMapper: RankStatsGroupMapper,
    ): TournamentStatisticsStateMapper {
        // This depends on the RankStatsGroupMapper from provideRankStatsUIMapper, so the
        // tournament state is built on the group mapper's output.
        return TournamentStatisticsStateMapper(
            resourceManager = resourceManager,
            rankStatsUIMapper = rankStatsUIMapper,
        )
    }

    fun provideTagPersonStatisticsFiltersBaseMapper(): PersonStatisticsFilterMapper {
        // This mapper has no collaborators, unlike the table mapper that it is paired with in
        // providePersonStatisticsUIMapper.
        return PersonStatisticsFilterMapper()
    }

    fun provideTagPersonStatisticsTableUIMapper(
        resourceManager: ResourceManager,
        dateFormat: DateParser,
    ): TagPersonStatisticsTableUIMapper {
        // The table mapper uses the same DateParser type as the match teaser mapper.
        return TagPersonStatisticsTableUIMapper(
            resourceManager = resourceManager,
            dateFormat = dateFormat,
        )
    }

    fun providePersonStatisticsUIMapper(
        tagPersonStatisticsFiltersUIMapper: PersonStatisticsFilterMapper,
        tagPersonStatisticsTableUIMapper: TagPersonStatisticsTableUIMapper,
        resourceManager: ResourceManager,
    ): TagPersonStatisticsStateUIMapper {
        // The person screen state mapper delegates filters and the table to the two mappers above
        // and uses resourceManager alongside them.
        return TagPersonStatisticsStateUIMapper(
            tagPersonStatisticsFiltersUIMapper = tagPersonStatisticsFiltersUIMapper,
            tagPersonStatisticsTableUIMapper = tagPersonStatisticsTableUIMapper,
            resourceManager = resourceManager,
        )
    }

    fun provideStatisticsAnalytics(
        analytics: AnalyticsTracker,
    ): TagStatisticsAnalytics {
        // The AnalyticsTracker here is the core analytics type, which is distinct from the squad
        // feature's class of the same simple name. Callers depend only on the
        // TagStatisticsAnalytics interface.
        return TagStatisticsAnalyticsImpl(
            analytics = analytics,
        )
    }

    fun provideTeamsBottomSheetDialogUIMapper(
        resourceManager: ResourceManager,
        rankStatsAttributeMapper: StatLabelMapper,
    ): TeamRankStatsMapper {
        // This is the team counterpart of provideBottomSheetDialogUIMapper and is given the same
        // StatLabelMapper as its attributeMapper.
        return TeamRankStatsMapper(
            resourceManager = resourceManager,
            attributeMapper = rankStatsAttributeMapper,
        )
    }
}

/*
 * Produces a TournamentStatisticsScreenStateReducer from three mappers: a
 * TournamentStatisticsStateMapper, a PlayerRankStatsMapper and a TeamRankStatsMapper, combined by
 * StatisticsModule.provideTournamentStatisticsState. These are the types that
 * TournamentMapperFactory, RankStatsMapperFactory and RankStatsItemMapperFactory yield, and each
 * of those is built from a StatLabelMapper, directly or through a RankStatsGroupMapper. Nothing is
 * requested until get() runs, and then each provider is resolved once for that call.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.TeamRankStatsMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.TournamentStatisticsStateMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TournamentStateFactory implements Factory<TournamentStatisticsScreenStateReducer> {
    private final StatisticsModule module;
    private final javax.inject.Provider<TournamentStatisticsStateMapper> tournamentMapper;
    /**
     * rankStatsMapper carries the PlayerRankStatsMapper and rankStatsItemMapper the
     * TeamRankStatsMapper; the names are close, but their types keep them from being swapped.
     */
    private final javax.inject.Provider<PlayerRankStatsMapper> rankStatsMapper;
    private final javax.inject.Provider<TeamRankStatsMapper> rankStatsItemMapper;

    public TournamentStateFactory(StatisticsModule module,
            javax.inject.Provider<TournamentStatisticsStateMapper> tournamentMapper,
            javax.inject.Provider<PlayerRankStatsMapper> rankStatsMapper,
            javax.inject.Provider<TeamRankStatsMapper> rankStatsItemMapper) {
        this.module = module;
        this.tournamentMapper = tournamentMapper;
        this.rankStatsMapper = rankStatsMapper;
        this.rankStatsItemMapper = rankStatsItemMapper;
    }

    public static TournamentStateFactory create(StatisticsModule module,
            javax.inject.Provider<TournamentStatisticsStateMapper> tournamentMapper,
            javax.inject.Provider<PlayerRankStatsMapper> rankStatsMapper,
            javax.inject.Provider<TeamRankStatsMapper> rankStatsItemMapper) {
        return new TournamentStateFactory(module, tournamentMapper, rankStatsMapper, rankStatsItemMapper);
    }

    public static TournamentStatisticsScreenStateReducer provideTournamentState(StatisticsModule module,
            TournamentStatisticsStateMapper tournamentMapper, PlayerRankStatsMapper rankStatsMapper,
            TeamRankStatsMapper rankStatsItemMapper) {
        // The module receives the state mapper, then the player mapper, then the team mapper; a
        // null result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideTournamentStatisticsState(tournamentMapper, rankStatsMapper, rankStatsItemMapper));
    }

    @Override
    public TournamentStatisticsScreenStateReducer get() {
        // The providers are resolved left to right in that same order before the module method is
        // invoked.
        return provideTournamentState(this.module, this.tournamentMapper.get(), this.rankStatsMapper.get(), this.rankStatsItemMapper.get());
    }
}

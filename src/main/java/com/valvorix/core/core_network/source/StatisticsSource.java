package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute;
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute;

import java.util.List;

/**
 * Suspending team and player statistics queries by tournament and season.
 */
public interface StatisticsSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTeamStat(java.lang.String tournamentId, java.lang.String seasonId,
            TeamStatAttribute attribute, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * year is a nullable Integer; attributes and teamIds are raw lists.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTeamStats(java.lang.String tournamentId, java.lang.Integer year,
            java.lang.String seasonId, List attributes, List teamIds, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Player stats are selected by a raw list of attributes.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchPlayerStat(java.lang.String tournamentId, java.lang.Integer year,
            java.lang.String seasonId, List attributes, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * filters is a raw list.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchPlayerStatsList(java.lang.String tournamentId, java.lang.String seasonId,
            PlayerStatAttribute attribute, List filters, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchPlayerRanking(java.lang.String tournamentId, java.lang.String seasonId,
            java.lang.String playerId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Same parameters as fetchPlayerStatsList.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchStatsSeason(java.lang.String tournamentId, java.lang.String seasonId,
            PlayerStatAttribute attribute, List filters, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchRanking(java.lang.String tournamentId, java.lang.String seasonId,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchStatsByTournament(java.lang.String tournamentId,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}

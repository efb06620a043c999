package com.valvorix.core.core_network.source;

/**
 * Suspending player and match statistics queries.
 */
public interface PlayerStatsSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchPlayerStats(java.lang.String playerId, java.lang.String seasonId,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchMatchStats(java.lang.String matchId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchStatsRanking(java.lang.String id, java.lang.String seasonId,
            java.lang.String tournamentId, java.lang.String type, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Accepts limit, offset, page and cursor together; which paging fields are used depends on
     * implementations.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchStatsByPlayer(java.lang.String playerId, java.lang.String seasonId,
            java.lang.String tournamentId, int limit, int offset, int page, java.lang.String cursor,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchSeasonStats(java.lang.String playerId, java.lang.String seasonId,
            int limit, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Team player stats are paged by limit, offset and cursor.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchPlayerStatsByTeam(java.lang.String teamId, java.lang.String seasonId,
            int limit, int offset, java.lang.String cursor, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}

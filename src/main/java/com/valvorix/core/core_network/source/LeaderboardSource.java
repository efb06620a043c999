package com.valvorix.core.core_network.source;

import java.util.List;

/**
 * Suspending leaderboard queries.
 */
public interface LeaderboardSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchLeaderboard(List tableIds, java.lang.String displayMode, int limit,
            int offset, boolean searchQuery, java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchLeaderboardPage(java.lang.String tableId, int limit, int offset,
            java.lang.String searchQuery, java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Same parameters as fetchLeaderboard.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchLeaderboardRanking(List tableIds, java.lang.String displayMode,
            int limit, int offset, boolean searchQuery, java.lang.String userId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}

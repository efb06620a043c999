package com.valvorix.core.core_network.source;

/**
 * Suspending tournament fetches.
 */
public interface TournamentSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTournament(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTournamentSchedule(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTournamentTable(java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTournamentTeams(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTournamentPlayers(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchTournamentList(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}

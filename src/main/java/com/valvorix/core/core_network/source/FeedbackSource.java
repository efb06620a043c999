package com.valvorix.core.core_network.source;

import com.valvorix.core.core_network.models.TeamMatchesIntent;
import com.valvorix.core.core_network.models.TournamentMatchesIntent;

/**
 * Suspending record fetches and intent-based submissions.
 */
public interface FeedbackSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchRecords(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object fetchRecordDetails(java.lang.String id, java.lang.String type,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * The submission takes a TournamentMatchesIntent.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object submitFeedback(TournamentMatchesIntent intent, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * The report takes a TeamMatchesIntent.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object submitReport(TeamMatchesIntent intent, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}

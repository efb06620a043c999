package com.valvorix.core.core_network.source;

/**
 * Suspending loaders for tournament tables.
 */
public interface TableSource {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object loadTableByIds(java.lang.String tournamentId, java.lang.String seasonId,
            java.lang.String stageId, java.lang.String groupId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * stageId is nullable; the default bridge below passes null for it.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object loadTableByTournamentId(java.lang.String tournamentId,
            java.lang.String seasonId, @org.jetbrains.annotations.Nullable()
    java.lang.String stageId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);

    /**
     * Default-argument bridge for loadTableByTournamentId; stageId becomes null when bit 4 of the mask is set.
     */
    public abstract static class TableSourceDefaults {

        /**
         * Bit value 4 marks stageId as omitted; mask 4 sends null, mask 0 sends the given stageId.
         */
        public static java.lang.Object loadTableByTournamentId$default(TableSource $this,
                java.lang.String tournamentId, java.lang.String seasonId, java.lang.String stageId,
                kotlin.coroutines.Continuation $completion, int $mask, java.lang.Object handler) {
            // A non-null handler marks a super call, which this bridge rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadTableByTournamentId");
            }
            return $this.loadTableByTournamentId(tournamentId, seasonId, ($mask & 4) != 0 ? null : stageId, $completion);
        }
    }
}

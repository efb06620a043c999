package com.valvorix.common.common_bl.teams.domain;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public interface TeamStatsLoader {
    Object loadTeamStats(String teamId, Integer number, List list, List additionalList, Continuation continuation);

    /**
     * Static helper that a Kotlin caller uses when it omits arguments. Bit 1 of the mask is
     * teamId, bit 2 number, bit 4 list, bit 8 additionalList.
     */
    public static abstract class DefaultImpls {
        // Applies the Kotlin default arguments selected by the bit mask
        public static Object loadTeamStats$default(TeamStatsLoader teamStatsLoader, String teamId, Integer number, List list, List additionalList, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // With mask 6, number and list become null and additionalList is kept. With mask 8,
            // additionalList becomes an empty list rather than null.
            return teamStatsLoader.loadTeamStats(teamId, (mask & 2) != 0 ? null : number, (mask & 4) != 0 ? null : list, (mask & 8) != 0 ? CollectionsKt.emptyList() : additionalList, continuation);
        }
    }
}

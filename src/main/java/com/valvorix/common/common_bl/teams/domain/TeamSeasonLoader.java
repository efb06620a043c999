package com.valvorix.common.common_bl.teams.domain;

import kotlin.coroutines.Continuation;

public interface TeamSeasonLoader {
    Object loadTeamSeason(String teamId, String seasonId, Continuation continuation);

    /**
     * Default-argument helper. Bit 2 of the mask means seasonId was omitted.
     */
    public static abstract class DefaultImpls {
        // Applies the Kotlin default arguments selected by the bit mask
        public static Object loadTeamSeason$default(TeamSeasonLoader teamSeasonLoader, String teamId, String seasonId, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // An omitted seasonId reaches the implementation as null, so implementations must
            // accept null.
            return teamSeasonLoader.loadTeamSeason(teamId, (mask & 2) != 0 ? null : seasonId, continuation);
        }
    }
}

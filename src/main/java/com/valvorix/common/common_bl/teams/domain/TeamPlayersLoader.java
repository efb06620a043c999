package com.valvorix.common.common_bl.teams.domain;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TeamPlayersLoader {
    Object loadTeamPlayers(String teamId, Integer number, List list, Continuation continuation);

    /**
     * Default-argument helper. Bit 2 of the mask is number and bit 4 is list.
     */
    public static abstract class DefaultImpls {
        // Applies the Kotlin default arguments selected by the bit mask
        public static Object loadTeamPlayers$default(TeamPlayersLoader teamPlayersLoader, String teamId, Integer number, List list, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Both omitted arguments become null, not empty, so implementations must handle null
            // for number and list.
            return teamPlayersLoader.loadTeamPlayers(teamId, (mask & 2) != 0 ? null : number, (mask & 4) != 0 ? null : list, continuation);
        }
    }
}

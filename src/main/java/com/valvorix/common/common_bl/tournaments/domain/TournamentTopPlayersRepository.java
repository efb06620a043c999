package com.valvorix.common.common_bl.tournaments.domain;

import kotlin.coroutines.Continuation;

public interface TournamentTopPlayersRepository {
    Object loadTopPlayers(String tournamentId, Continuation continuation);

    Object loadTopPlayersByCount(String tournamentId, Continuation continuation);

    /**
     * Suspend call that takes no tournament id.
     */
    Object loadTopPlayersCount(Continuation continuation);

    Object loadTournamentTopPlayersStats(String tournamentId, int limit, Continuation continuation);

    /**
     * Default-argument helper for loadTournamentTopPlayersStats.
     */
    public static abstract class DefaultImpls {
        // Applies the Kotlin default arguments selected by the bit mask
        public static Object loadTournamentTopPlayersStats$default(TournamentTopPlayersRepository tournamentTopPlayersRepository, String tournamentId, int limit, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadTournamentTopPlayersStats");
            }
            // Bit 2 marks limit as omitted. Since an int cannot be null, the default is applied
            // here: omitting it gives limit 3.
            if ((mask & 2) != 0) {
                limit = 3;
            }
            return tournamentTopPlayersRepository.loadTournamentTopPlayersStats(tournamentId, limit, continuation);
        }
    }
}

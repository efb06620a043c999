/*
 * Declares three coroutine loads that each take a user id and unique tournament id: statistics
 * with a nullable stage type id, a line-up list that also takes a team name, and loan players.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.repository;

import kotlin.coroutines.Continuation;

public interface SquadRepository {
    Object loadTeamSquadStatistics(String userId, Integer stageTypeId, String uniqueTournamentId, Continuation $completion);

    Object loadTeamLineUpList(String userId, String uniqueTournamentId, String teamName, Continuation $completion);

    Object loadTeamLoanPlayers(String userId, String uniqueTournamentId, Continuation $completion);
}

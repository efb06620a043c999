/*
 * Declares three suspending calls keyed by a season id and a tournament-with-season string that
 * return lineup models: a list of loan players, a squad lineup and a lineup team.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.line_up.LineUpTeam
import com.valvorix.common.common_models.domain.line_up.LoanPlayerDataModel
import com.valvorix.common.common_models.domain.line_up.SquadLineUpDataModel

/**
 * Suspending comment fetch, post and reply paging.
 */
interface CommentSource {

    suspend fun fetchComments(seasonId: String, tournamentWithSeason: String?): List<LoanPlayerDataModel>

    suspend fun postComment(seasonId: String, tournamentWithSeason: String, matchId: String?): SquadLineUpDataModel

    suspend fun fetchCommentReplies(seasonId: String, tournamentWithSeason: String?, league: Int?, season: String): LineUpTeam
}

/*
 * Groups one tournament model with its list of teaser matches, and MatchCenterData holds a list of
 * these groups.
 */
package com.valvorix.core.core_network.models.match_center

import com.valvorix.common.common_models.domain.match.LiteTeaserMatchModel
import com.valvorix.common.common_models.domain.match.MatchTournamentModel

data class TournamentMatchesModel(
    val tournamentModel: MatchTournamentModel,
    val matches: List<LiteTeaserMatchModel>
)

/*
 * Represents one player's entry in a match squad line-up as an immutable value, combining
 * identity, two name sources, nationalities, shirt number, position, substitution links, stats and
 * status flags.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.MatchPair
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerMatchStatGroup

/**
 * Callers must pass id, tagId, image, both names, nationalities, playersPosition and dateOfBirth.
 * playersPosition may be null but has no default, so it still has to be given. Every other
 * nullable field is null when omitted. playerEvents holds untyped items.
 */
data class MatchSquadLineUpPlayerModel(
    val id: String,
    val tagId: String,
    val image: String,
    val nameFromStat: PersonNameDataModel,
    val nameFromTag: PersonNameDataModel,
    val nationalities: List<MatchSquadPlayerNationality>,
    val playerEvents: List<Any>? = null,
    val playerNumber: String? = null,
    val playersPosition: PlayersPosition?,
    val isStartingLineUp: Boolean? = null,
    val substitutionPlayerOut: List<MatchSquadPlayerSubstitutionsModel>? = null,
    val matchStats: List<PlayerMatchStatGroup>? = null,
    val playerCoordinates: MatchPair? = null,
    val dateOfBirth: String,
    val startingInPrevMatch: Boolean? = null,
    val isInjured: Boolean? = null,
    val isCaptain: Boolean? = null
)

/*
 * Converts network fragments, network enums and raw server strings into domain models, and
 * converts a few domain values back into network input types. Each method is a stateless
 * translation, so one instance can be shared, as MatchPairMapper does. String lookups match exact,
 * case-sensitive values and fall back to an UNKNOWN or default entry. The name resolvers follow
 * one order: a non-null override wins, then a non-empty short title from the tag, then the tag's
 * main title, and finally an empty string.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.TeamClassType
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match_new.MatchRefereeType
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.core.core_network.fragment.ReactionsFragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionType
import com.valvorix.core.core_network.type.ReactionTypeInput

class CommonMapper {
    /**
     * Treats null and empty alike: ("", "Ajax") gives "Ajax", (null, null) gives an empty string,
     * and a non-empty a wins even when b is set.
     */
    fun firstNonEmpty(a: String?, b: String?): String = if (a.isNullOrEmpty()) b.orEmpty() else a

    fun toCareerRoleTitle(role: String?): CareerRoleTitle {
        // Null roles and any other spelling, including "Coach" with a capital letter, map to
        // UNKNOWN.
        return when (role) {
            "player" -> CareerRoleTitle.PLAYER
            "assistant coach" -> CareerRoleTitle.ASSISTANT_COACH
            "coach" -> CareerRoleTitle.COACH
            "staff" -> CareerRoleTitle.STAFF
            else -> CareerRoleTitle.UNKNOWN
        }
    }

    fun toCareerJobTitle(position: String?): CareerJobTitle {
        return when (position) {
            "manager" -> CareerJobTitle.MANAGER
            "player" -> CareerJobTitle.PLAYER
            else -> CareerJobTitle.UNKNOWN
        }
    }

    /**
     * voteRating is the net score, likes minus dislikes, so 5 likes and 2 dislikes give 3.
     * selfVoteResult comes from the current user's own reaction and is UNKNOWN when there is no
     * reaction or it is neither LIKE nor DISLIKE.
     */
    fun toVote(reactions: ReactionsFragment) = VoteRatingModel(
        selfVoteResult = when (reactions.userReaction?.reactionType) {
            ReactionType.DISLIKE -> VoteResult.VOTE_DOWN
            ReactionType.LIKE -> VoteResult.VOTE_UP
            else -> VoteResult.UNKNOWN
        },
        voteRating = reactions.likeCount - reactions.dislikeCount
    )
    /**
     * Uses the same net score as toVote and is true only when the score is strictly below -6. For
     * example, 3 likes and 10 dislikes give -7 and return true, while 4 likes and 10 dislikes give
     * -6 and return false.
     */
    fun hasNegativeRating(reactions: ReactionsFragment) = reactions.likeCount - reactions.dislikeCount < -6

    fun toFootballPersonType(type: String) = when(type) {
        "coach" -> FootballPersonType.COACH
        "player" -> FootballPersonType.PLAYER
        else -> FootballPersonType.UNKNOWN
    }

    /**
     * Only comments, news and posts map to a reaction object class here. Any other content type
     * throws a RuntimeException, so callers must pass one of those three.
     */
    fun toRatingLikesObjectClass(type: ContentType): RatingLikesObjectClass {
        return when (type) {
            ContentType.COMMENT -> RatingLikesObjectClass.COMMENT
            ContentType.NEWS -> RatingLikesObjectClass.NEWS
            ContentType.POST -> RatingLikesObjectClass.POST
            else -> throw RuntimeException("unknown reaction object type $type")
        }
    }

    /**
     * A non-null override is returned as is, even when it is empty. Otherwise the last name wins
     * and the tag title is the fallback. A lastName of "Silva" with the title "Thiago Silva"
     * yields "Silva", an empty lastName yields the title, and a null tag yields "".
     */
    fun resolveLineUpName(personTag: TagPersonInfoFragment?, overrideName: String?): String {
        if (overrideName != null) return overrideName
        val last = personTag?.extra?.onTagPersonExtra?.lastName?.defaultValue ?: ""
        val title = personTag?.title?.defaultValue ?: ""
        return last.ifEmpty { title }
    }

    fun toTeamClassType(type: String?) = when(type) {
        "default" -> TeamClassType.DEFAULT
        "youth" -> TeamClassType.YOUTH
        else -> TeamClassType.UNKNOWN
    }

    fun toTournamentCompetitionFormat(format: String?) = when(format) {
        "International cup" -> TournamentCompetitionFormat.INTERNATIONAL_CUP
        "Domestic league" -> TournamentCompetitionFormat.DOMESTIC_LEAGUE
        "International super cup" -> TournamentCompetitionFormat.INTERNATIONAL_SUPER_CUP
        "Domestic super cup" -> TournamentCompetitionFormat.DOMESTIC_SUPER_CUP
        "Domestic cup" -> TournamentCompetitionFormat.DOMESTIC_CUP
        else -> TournamentCompetitionFormat.UNKNOWN
    }

    /**
     * Only the exact value "national_team" counts as a national team; null and every other string
     * become CLUB rather than an UNKNOWN entry.
     */
    fun toTeamType(type: String?) = when(type) {
        "national_team" -> TeamType.NATIONAL_TEAM
        else -> TeamType.CLUB
    }

    fun toMatchRefereeType(role: String) = when (role) {
        "main" -> MatchRefereeType.MAIN
        "first_assistant_referee" -> MatchRefereeType.FIRST_ASSISTANT
        "fourth_official" -> MatchRefereeType.FOURTH
        "second_assistant_referee" -> MatchRefereeType.SECOND_ASSISTANT
        "video_assistant_referee" -> MatchRefereeType.VAR
        "assistant_var_official" -> MatchRefereeType.VAR_ASSISTANT
        else -> MatchRefereeType.UNKNOWN
    }

    /**
     * Any vote other than VOTE_UP, including UNKNOWN, is sent as DISLIKE.
     */
    fun toReactionTypeInput(vote: VoteResult) = when (vote) {
        VoteResult.VOTE_UP -> ReactionTypeInput.LIKE
        else -> ReactionTypeInput.DISLIKE
    }

    /**
     * Returns null for a null position and for any Position value outside the four listed, so
     * callers must handle a missing position.
     */
    fun toPlayersPosition(position: Position?) = when(position) {
        Position.DEFENDER ->  PlayersPosition.DEFENDER
        Position.FORWARD -> PlayersPosition.FORWARD
        Position.GOALKEEPER -> PlayersPosition.GOALKEEPER
        Position.MIDFIELDER -> PlayersPosition.MIDFIELDER
        else -> null
    }

    /**
     * Each name part is read separately and defaults to an empty string, with no fallback between
     * parts.
     */
    fun toLineUp(personTag: TagPersonInfoFragment?): PersonNameDataModel {
        val first = personTag?.extra?.onTagPersonExtra?.firstName?.defaultValue.orEmpty()
        val last = personTag?.extra?.onTagPersonExtra?.lastName?.defaultValue.orEmpty()
        val fullName = personTag?.title?.defaultValue.orEmpty()

        return PersonNameDataModel(
            firstName = first,
            secondName = last,
            fullName = fullName
        )
    }

    fun resolveStadiumName(tag: TagTournamentInfoFragment?, override: String?): String {
        if (override != null) return override
        val shortName = tag?.extra?.onTagTournamentExtra?.interfaceTitle?.defaultValue.orEmpty()
        if (shortName.isNotEmpty()) return shortName
        return tag?.title?.defaultValue.orEmpty()
    }

    /**
     * Uses the same order as resolveStadiumName but reads a team tag, and firstNonEmpty picks the
     * short title over the full title.
     */
    fun resolveMatchDetailsName(team: TagTeamInfoFragment?, override: String?): String {
        if (override != null) return override
        val shortName = team?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue
        return firstNonEmpty(shortName, team?.title?.defaultValue.orEmpty())
    }
}

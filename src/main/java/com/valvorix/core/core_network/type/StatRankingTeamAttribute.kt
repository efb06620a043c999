/*
 * Maps the team-statistic attribute values of a GraphQL enum to Kotlin constants and back. Each
 * constant keeps its wire string in rawValue, which here matches its own name. The companion holds
 * an Apollo EnumType that describes the schema type statRankingTeamAttribute with its 44 known
 * values. fromRawValue turns a server string into a constant and falls back to UNKNOWN__, so any
 * string not listed here yields a constant instead of an exception.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue must match the schema spelling exactly, because fromRawValue compares it
 * case-sensitively; if one changes, that server value would parse as UNKNOWN__.
 */
enum class StatRankingTeamAttribute(val rawValue: String) {
    TOTAL_GOALS("TOTAL_GOALS"),
    MATCH_PLAYED("MATCH_PLAYED"),
    TOTAL_YELLOW_CARD("TOTAL_YELLOW_CARD"),
    TOTAL_RED_CARD("TOTAL_RED_CARD"),
    TOTAL_TACKLE_PCT("TOTAL_TACKLE_PCT"),
    TOTAL_PASS_PCT("TOTAL_PASS_PCT"),
    TOTAL_DUELS_WON("TOTAL_DUELS_WON"),
    ATTEMPTS_PER_GAME("ATTEMPTS_PER_GAME"),
    ATTEMPTS_PER_GOAL("ATTEMPTS_PER_GOAL"),
    TOUGH_TEAM("TOUGH_TEAM"),
    TOTAL_GAMES("TOTAL_GAMES"),
    TOTAL_GOALS_CONCEDED("TOTAL_GOALS_CONCEDED"),
    TOTAL_ACCURATE_CROSS("TOTAL_ACCURATE_CROSS"),
    TOTAL_ACCURATE_PASS("TOTAL_ACCURATE_PASS"),
    TOTAL_ATTEMPTS_CONCEDED("TOTAL_ATTEMPTS_CONCEDED"),
    TOTAL_ATTEMPTS_CONCEDED_IBOX("TOTAL_ATTEMPTS_CONCEDED_IBOX"),
    TOTAL_ATTEMPTS_CONCEDED_OBOX("TOTAL_ATTEMPTS_CONCEDED_OBOX"),
    TOTAL_BLOCKED_SCORING_ATT("TOTAL_BLOCKED_SCORING_ATT"),
    TOTAL_CARD("TOTAL_CARD"),
    TOTAL_CLAIM("TOTAL_CLAIM"),
    TOTAL_CLEAN_SHEET("TOTAL_CLEAN_SHEET"),
    TOTAL_CLEARANCE("TOTAL_CLEARANCE"),
    TOTAL_CONTEST("TOTAL_CONTEST"),
    TOTAL_CROSS("TOTAL_CROSS"),
    TOTAL_CROSS_PCT("TOTAL_CROSS_PCT"),
    TOTAL_DUELS_LOST("TOTAL_DUELS_LOST"),
    TOTAL_FOULS("TOTAL_FOULS"),
    TOTAL_FOULS_RANKING("TOTAL_FOULS_RANKING"),
    TOTAL_GOAL_CONVERSION("TOTAL_GOAL_CONVERSION"),
    TOTAL_GOALS_CONCEDED_IBOX("TOTAL_GOALS_CONCEDED_IBOX"),
    TOTAL_GOALS_CONCEDED_OBOX("TOTAL_GOALS_CONCEDED_OBOX"),
    TOTAL_GOALS_RANKING("TOTAL_GOALS_RANKING"),
    TOTAL_LOST_CORNERS("TOTAL_LOST_CORNERS"),
    TOTAL_OFFSIDE("TOTAL_OFFSIDE"),
    TOTAL_ONTARGET_SCORING_ATT("TOTAL_ONTARGET_SCORING_ATT"),
    TOTAL_PASS("TOTAL_PASS"),
    TOTAL_SCORING_ACCURACY("TOTAL_SCORING_ACCURACY"),
    TOTAL_SCORING_ATT("TOTAL_SCORING_ATT"),
    TOTAL_TACKLE("TOTAL_TACKLE"),
    TOTAL_TAKEON("TOTAL_TAKEON"),
    TOTAL_TOUCHES_IN_OPPOSITION_BOX("TOTAL_TOUCHES_IN_OPPOSITION_BOX"),
    TOTAL_WAS_FOULED("TOTAL_WAS_FOULED"),
    TOTAL_WON_CORNERS("TOTAL_WON_CORNERS"),
    TOTAL_WON_TACKLE("TOTAL_WON_TACKLE"),
    /**
     * UNKNOWN__ is left out of graphQlType's list below, so that list holds only the 44 schema
     * values; a new constant must be added both here and in that list.
     */
    UNKNOWN__("UNKNOWN__") ;

    companion object {
        /**
         * The schema name starts with a lowercase letter, unlike this class, and is followed by
         * the known raw values in declaration order.
         */
        private val graphQlType = EnumType(
          "statRankingTeamAttribute",
          listOf(
          TOTAL_GOALS.rawValue,
          MATCH_PLAYED.rawValue,
          TOTAL_YELLOW_CARD.rawValue,
          TOTAL_RED_CARD.rawValue,
          TOTAL_TACKLE_PCT.rawValue,
          TOTAL_PASS_PCT.rawValue,
          TOTAL_DUELS_WON.rawValue,
          ATTEMPTS_PER_GAME.rawValue,
          ATTEMPTS_PER_GOAL.rawValue,
          TOUGH_TEAM.rawValue,
          TOTAL_GAMES.rawValue,
          TOTAL_GOALS_CONCEDED.rawValue,
          TOTAL_ACCURATE_CROSS.rawValue,
          TOTAL_ACCURATE_PASS.rawValue,
          TOTAL_ATTEMPTS_CONCEDED.rawValue,
          TOTAL_ATTEMPTS_CONCEDED_IBOX.rawValue,
          TOTAL_ATTEMPTS_CONCEDED_OBOX.rawValue,
          TOTAL_BLOCKED_SCORING_ATT.rawValue,
          TOTAL_CARD.rawValue,
          TOTAL_CLAIM.rawValue,
          TOTAL_CLEAN_SHEET.rawValue,
          TOTAL_CLEARANCE.rawValue,
          TOTAL_CONTEST.rawValue,
          TOTAL_CROSS.rawValue,
          TOTAL_CROSS_PCT.rawValue,
          TOTAL_DUELS_LOST.rawValue,
          TOTAL_FOULS.rawValue,
          TOTAL_FOULS_RANKING.rawValue,
          TOTAL_GOAL_CONVERSION.rawValue,
          TOTAL_GOALS_CONCEDED_IBOX.rawValue,
          TOTAL_GOALS_CONCEDED_OBOX.rawValue,
          TOTAL_GOALS_RANKING.rawValue,
          TOTAL_LOST_CORNERS.rawValue,
          TOTAL_OFFSIDE.rawValue,
          TOTAL_ONTARGET_SCORING_ATT.rawValue,
          TOTAL_PASS.rawValue,
          TOTAL_SCORING_ACCURACY.rawValue,
          TOTAL_SCORING_ATT.rawValue,
          TOTAL_TACKLE.rawValue,
          TOTAL_TAKEON.rawValue,
          TOTAL_TOUCHES_IN_OPPOSITION_BOX.rawValue,
          TOTAL_WAS_FOULED.rawValue,
          TOTAL_WON_CORNERS.rawValue,
          TOTAL_WON_TACKLE.rawValue,
          ),
        )

        /**
         * Scans all 45 entries in order and returns the one whose rawValue equals the argument;
         * "TOTAL_GOALS" gives TOTAL_GOALS, while "total_goals" or an empty string gives UNKNOWN__,
         * as does "UNKNOWN__" itself.
         */
        fun fromRawValue(rawValue: String): StatRankingTeamAttribute = StatRankingTeamAttribute.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

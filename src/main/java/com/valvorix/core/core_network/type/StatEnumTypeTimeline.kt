/*
 * Decodes timeline event strings into StatEnumTypeTimeline constants and describes the same values
 * to Apollo as an EnumType. safeValueOf walks entries in declaration order, comparing rawValue
 * exactly, and returns the first match, or UNKNOWN__ when none fits, so an unfamiliar event string
 * never throws. The type list is a separate literal that must name the same strings as the
 * constants, minus UNKNOWN__, and it has to be kept in step by hand.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum type timeline
 */
enum class StatEnumTypeTimeline(val rawValue: String) {
    /**
     * Each rawValue here equals its constant's name, but safeValueOf matches on rawValue. Renaming
     * a constant while keeping its string leaves decoding working, while changing the string
     * breaks it.
     */
    MATCH_LINEUP("MATCH_LINEUP"),

    BREAK_START("BREAK_START"),

    CANCELLED_VIDEO_ASSISTANT_REFEREE("CANCELLED_VIDEO_ASSISTANT_REFEREE"),

    CORNER_KICK("CORNER_KICK"),

    FREE_KICK("FREE_KICK"),

    GOAL_KICK("GOAL_KICK"),

    INJURY("INJURY"),

    INJURY_RETURN("INJURY_RETURN"),

    INJURY_TIME_SHOWN("INJURY_TIME_SHOWN"),

    MATCH_ENDED("MATCH_ENDED"),

    MATCH_STARTED("MATCH_STARTED"),

    OFFSIDE("OFFSIDE"),

    PENALTY_AWARDED("PENALTY_AWARDED"),

    PENALTY_MISSED("PENALTY_MISSED"),

    PENALTY_SAVED("PENALTY_SAVED"),

    PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),

    PERIOD_SCORE("PERIOD_SCORE"),

    PERIOD_START("PERIOD_START"),

    POSSIBLE_VIDEO_ASSISTANT_REFEREE("POSSIBLE_VIDEO_ASSISTANT_REFEREE"),

    RED_CARD("RED_CARD"),

    SCORE_CHANGE("SCORE_CHANGE"),

    SHOT_OFF_TARGET("SHOT_OFF_TARGET"),

    SHOT_ON_TARGET("SHOT_ON_TARGET"),

    SHOT_SAVED("SHOT_SAVED"),

    SUBSTITUTION("SUBSTITUTION"),

    THROW_IN("THROW_IN"),

    VAR_GOAL("VAR_GOAL"),

    VAR_GOAL_AWARDED("VAR_GOAL_AWARDED"),

    VAR_GOAL_NOT_AWARDED("VAR_GOAL_NOT_AWARDED"),

    VAR_PENALTY("VAR_PENALTY"),

    VAR_PENALTY_AWARDED("VAR_PENALTY_AWARDED"),

    VAR_PENALTY_NOT_AWARDED("VAR_PENALTY_NOT_AWARDED"),

    VAR_RED_CARD_GIVEN("VAR_RED_CARD_GIVEN"),

    VAR_CARD_UPGRADE("VAR_CARD_UPGRADE"),

    VAR_MISTAKEN_IDENTITY("VAR_MISTAKEN_IDENTITY"),

    /**
     * This is a listed value in its own right: safeValueOf("VAR_UNKNOWN") returns this entry, not
     * UNKNOWN__.
     */
    VAR_UNKNOWN("VAR_UNKNOWN"),

    VIDEO_ASSISTANT_REFEREE("VIDEO_ASSISTANT_REFEREE"),

    VIDEO_ASSISTANT_REFEREE_OVER("VIDEO_ASSISTANT_REFEREE_OVER"),

    YELLOW_CARD("YELLOW_CARD"),

    YELLOW_RED_CARD("YELLOW_RED_CARD"),

    /**
     * The UPDATE_ and DELETE_ entries are standalone constants, and nothing here ties
     * UPDATE_YELLOW_CARD to YELLOW_CARD, so any grouping must be done by callers.
     */
    UPDATE_SCORE_CHANGE("UPDATE_SCORE_CHANGE"),

    UPDATE_YELLOW_CARD("UPDATE_YELLOW_CARD"),

    UPDATE_RED_CARD("UPDATE_RED_CARD"),

    UPDATE_YELLOW_RED_CARD("UPDATE_YELLOW_RED_CARD"),

    DELETE_SCORE_CHANGE("DELETE_SCORE_CHANGE"),

    DELETE_YELLOW_CARD("DELETE_YELLOW_CARD"),

    DELETE_RED_CARD("DELETE_RED_CARD"),

    DELETE_YELLOW_RED_CARD("DELETE_YELLOW_RED_CARD"),

    TEAM_STATS_CHANGE("TEAM_STATS_CHANGE"),

    /**
     * This is declared just before UNKNOWN__, so it has the highest ordinal of the listed values,
     * and moving any constant changes every later ordinal.
     */
    BEFORE_STARTED("BEFORE_STARTED"),

    /**
     * Fallback for unmatched strings; a lowercase "yellow_card" also lands here because the
     * comparison is case-sensitive.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Unlike valueOf, which throws IllegalArgumentException on an unknown name, this never
         * throws. In the worst case, "BEFORE_STARTED" is checked against every earlier entry.
         */
        fun safeValueOf(rawValue: String): StatEnumTypeTimeline =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Uses the lowerCamel name statEnumTypeTimeline, not the Kotlin class name; its values run
         * in the same order as the constants and leave out UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "statEnumTypeTimeline",
            values =
                listOf(
                    "MATCH_LINEUP",
                    "BREAK_START",
                    "CANCELLED_VIDEO_ASSISTANT_REFEREE",
                    "CORNER_KICK",
                    "FREE_KICK",
                    "GOAL_KICK",
                    "INJURY",
                    "INJURY_RETURN",
                    "INJURY_TIME_SHOWN",
                    "MATCH_ENDED",
                    "MATCH_STARTED",
                    "OFFSIDE",
                    "PENALTY_AWARDED",
                    "PENALTY_MISSED",
                    "PENALTY_SAVED",
                    "PENALTY_SHOOTOUT",
                    "PERIOD_SCORE",
                    "PERIOD_START",
                    "POSSIBLE_VIDEO_ASSISTANT_REFEREE",
                    "RED_CARD",
                    "SCORE_CHANGE",
                    "SHOT_OFF_TARGET",
                    "SHOT_ON_TARGET",
                    "SHOT_SAVED",
                    "SUBSTITUTION",
                    "THROW_IN",
                    "VAR_GOAL",
                    "VAR_GOAL_AWARDED",
                    "VAR_GOAL_NOT_AWARDED",
                    "VAR_PENALTY",
                    "VAR_PENALTY_AWARDED",
                    "VAR_PENALTY_NOT_AWARDED",
                    "VAR_RED_CARD_GIVEN",
                    "VAR_CARD_UPGRADE",
                    "VAR_MISTAKEN_IDENTITY",
                    "VAR_UNKNOWN",
                    "VIDEO_ASSISTANT_REFEREE",
                    "VIDEO_ASSISTANT_REFEREE_OVER",
                    "YELLOW_CARD",
                    "YELLOW_RED_CARD",
                    "UPDATE_SCORE_CHANGE",
                    "UPDATE_YELLOW_CARD",
                    "UPDATE_RED_CARD",
                    "UPDATE_YELLOW_RED_CARD",
                    "DELETE_SCORE_CHANGE",
                    "DELETE_YELLOW_CARD",
                    "DELETE_RED_CARD",
                    "DELETE_YELLOW_RED_CARD",
                    "TEAM_STATS_CHANGE",
                    "BEFORE_STARTED",
                ),
        )
    }
}

/*
 * Maps the TagPersonRoleID GraphQL enum strings to constants by rawValue. The schema's own UNKNOWN
 * is kept apart from the UNKNOWN__ fallback that find returns for unrecognised strings.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Варианты ролей участников в различных дисциплинах
 */
enum class TagPersonRoleID(val rawValue: String) {
    /**
     * find("UNKNOWN") yields this constant, not UNKNOWN__; callers that treat both as "no role"
     * have to check for each of them.
     */
    UNKNOWN("UNKNOWN"),
    ATHLETE("ATHLETE"),
    MANAGER("MANAGER"),
    COACH("COACH"),
    REFEREE("REFEREE"),

    /**
     * Общий для единоборств
     */
    PROMOTER("PROMOTER"),

    /**
     * Авто и мото
     */
    PILOT("PILOT"),
    /**
     * "PILOT" and "TESTPILOT" resolve separately because the lookup compares whole strings.
     */
    TESTPILOT("TESTPILOT"),
    SUPERVISOR("SUPERVISOR"),
    TECHNICALDIRECTOR("TECHNICALDIRECTOR"),
    CHIEFDESIGNER("CHIEFDESIGNER"),
    CHIEFAERODYNAMICSPECIALIST("CHIEFAERODYNAMICSPECIALIST"),

    /**
     * Киберспорт
     */
    STREAMER("STREAMER"),
    JOURNALIST("JOURNALIST"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val graphqlEnumType: EnumType = EnumType(
            "TagPersonRoleID",
            listOf(
                "UNKNOWN",
                "ATHLETE",
                "MANAGER",
                "COACH",
                "REFEREE",
                "PROMOTER",
                "PILOT",
                "TESTPILOT",
                "SUPERVISOR",
                "TECHNICALDIRECTOR",
                "CHIEFDESIGNER",
                "CHIEFAERODYNAMICSPECIALIST",
                "STREAMER",
                "JOURNALIST",
            )
        )

        /**
         * A linear, case-sensitive search over the entries, for example "coach" gives UNKNOWN__
         * and "COACH" gives COACH.
         */
        fun find(rawValue: String): TagPersonRoleID = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

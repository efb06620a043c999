/*
 * Decodes stage strings into StageType constants, with UNKNOWN__ catching any string not listed,
 * and exposes the same set as an Apollo EnumType.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StageType(val rawValue: String) {
    QUALIFICATION_STAGE("QUALIFICATION_STAGE"),

    GROUP_STAGE("GROUP_STAGE"),

    PLAYOFF_STAGE("PLAYOFF_STAGE"),

    REGULAR_STAGE("REGULAR_STAGE"),

    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive: "GROUP_STAGE" gives GROUP_STAGE, but
         * "group_stage" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): StageType =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "stageType",
            values =
                listOf(
                    "QUALIFICATION_STAGE",
                    "GROUP_STAGE",
                    "PLAYOFF_STAGE",
                    "REGULAR_STAGE",
                ),
        )
    }
}

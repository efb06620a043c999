/*
 * Four sort constants plus UNKNOWN__, decoded from strings by safeValueOf and declared to Apollo
 * through type.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class StatMatchListSort(val rawValue: String) {
    ASC("ASC"),

    DESC("DESC"),

    /**
     * These are separate constants from ASC and DESC, and nothing here links them, so
     * safeValueOf("ASC_SCHEDULED_AT") never falls back to ASC.
     */
    ASC_SCHEDULED_AT("ASC_SCHEDULED_AT"),

    DESC_SCHEDULED_AT("DESC_SCHEDULED_AT"),

    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): StatMatchListSort =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            name = "statMatchListSort",
            values =
                listOf(
                    "ASC",
                    "DESC",
                    "ASC_SCHEDULED_AT",
                    "DESC_SCHEDULED_AT",
                ),
        )
    }
}

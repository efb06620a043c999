package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN and UNKNOWN__ differ: UNKNOWN is a real schema value, while UNKNOWN__ only appears when
 * the raw string matches no constant.
 */
enum class PositionLineup(val rawValue: String) {
    ATTACKING_MIDFIELDER("ATTACKING_MIDFIELDER"),
    /**
     * Защитник
     */
    DEFENDER("DEFENDER"),
    /**
     * Опорный полузащитник
     */
    DEFENSIVE_MIDFIELDER("DEFENSIVE_MIDFIELDER"),
    /**
     * Вратарь
     */
    GOALKEEPER("GOALKEEPER"),
    /**
     * Полузащитник
     */
    MIDFIELDER("MIDFIELDER"),
    /**
     * Нападающий
     */
    STRIKER("STRIKER"),
    /**
     * Неизвестно
     */
    UNKNOWN("UNKNOWN"),
    /**
     * Вингер
     */
    WINGER("WINGER"),
    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        private val enumType = EnumType(
            "PositionLineup",
            listOf("ATTACKING_MIDFIELDER", "DEFENDER", "DEFENSIVE_MIDFIELDER", "GOALKEEPER", "MIDFIELDER", "STRIKER", "UNKNOWN", "WINGER")
        )

        /**
         * For example, "UNKNOWN" resolves to UNKNOWN, and "FULLBACK" resolves to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PositionLineup = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

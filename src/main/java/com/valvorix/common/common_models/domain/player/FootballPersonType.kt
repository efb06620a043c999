/*
 * Classifies a football person as a coach, a player or an unknown kind.
 */
package com.valvorix.common.common_models.domain.player

enum class FootballPersonType {
    COACH,
    PLAYER,
    UNKNOWN
}

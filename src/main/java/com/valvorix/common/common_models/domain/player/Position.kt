/*
 * Names the broad on-pitch roles a player can hold.
 */
package com.valvorix.common.common_models.domain.player

enum class Position {
    ATTACKING_MIDFIELDER,
    DEFENDER,
    DEFENSIVE_MIDFIELDER,
    GOALKEEPER,
    MIDFIELDER,
    STRIKER,
    WINGER;
}

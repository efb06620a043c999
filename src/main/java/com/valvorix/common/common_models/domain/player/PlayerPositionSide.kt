/*
 * Lists the lateral sides a position can be played on.
 */
package com.valvorix.common.common_models.domain.player

enum class PlayerPositionSide {
    CENTRE,
    CENTRE_RIGHT,
    LEFT,
    LEFT_CENTRE,
    RIGHT
}

/*
 * Card types; RED_AFTER_YELLOW is kept apart from a straight RED.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayerCard {
    YELLOW,
    RED,
    RED_AFTER_YELLOW,
    ELSE
}

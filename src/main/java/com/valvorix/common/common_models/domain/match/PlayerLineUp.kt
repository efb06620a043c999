/*
 * A player's line-up role; ELSE is the default in MatchPlayerModel.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayerLineUp {
    STARTING,
    RESERVE,
    COACH,
    ELSE
}

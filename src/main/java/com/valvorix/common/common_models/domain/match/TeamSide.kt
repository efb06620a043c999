/*
 * Home or away side; MatchPlayerModel defaults to HOME.
 */
package com.valvorix.common.common_models.domain.match

enum class TeamSide {
    HOME,
    AWAY
}

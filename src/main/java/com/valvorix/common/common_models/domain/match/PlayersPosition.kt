/*
 * Four playing positions; MatchPlayerModel holds one as a nullable field.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayersPosition {
    GOALKEEPER,
    DEFENDER,
    MIDFIELDER,
    FORWARD
}

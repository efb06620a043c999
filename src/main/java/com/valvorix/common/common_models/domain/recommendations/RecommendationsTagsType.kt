/*
 * Lists the three kinds of tag a recommendation can point to.
 */
package com.valvorix.common.common_models.domain.recommendations

enum class RecommendationsTagsType {
    CLUBS,
    PLAYERS,
    TOURNAMENTS
}

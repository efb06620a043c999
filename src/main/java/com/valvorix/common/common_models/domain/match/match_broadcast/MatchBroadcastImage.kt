/*
 * Pairs a broadcast image URL with its aspect ratio as a Float.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

data class MatchBroadcastImage(
    val url: String,
    val aspectRatio: Float
)

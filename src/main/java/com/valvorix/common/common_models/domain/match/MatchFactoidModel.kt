/*
 * Pairs a factoid's text with up to two optional logo references.
 */
package com.valvorix.common.common_models.domain.match

data class MatchFactoidModel(
    val text: String,
    val firstLogo: String?,
    val secondLogo: String?,
)

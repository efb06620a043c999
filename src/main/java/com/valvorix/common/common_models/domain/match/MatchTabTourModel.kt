/*
 * A tour, labelled by its name and its number.
 */
package com.valvorix.common.common_models.domain.match

data class MatchTabTourModel(
    val name: String,
    val number: Int
)

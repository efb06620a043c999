/*
 * Filters matches by round id, by tour number, or both; either value may be null.
 */
package com.valvorix.core.core_network.models

data class MatchRoundFilter(
    val roundId: String?,
    val tourNumber: Int?
) {
    override fun toString(): String {
        return "MatchTabRoundFilter(roundId=$roundId, tourNumber=$tourNumber)"
    }
}

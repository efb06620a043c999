/*
 * Immutable integer career counters. Every field defaults to zero, so CareerStats() is an all-zero
 * record.
 */
package com.valvorix.common.common_models.domain.career

data class CareerStats(
    val matchPlayed: Int = 0,
    val goalsScored: Int = 0,
    val assists: Int = 0,
    val goalsConceded: Int = 0,
    val cleanSheet: Int = 0,
    val couchWon: Int = 0,
    val couchLost: Int = 0,
    val couchDraw: Int = 0,
    val couchMatchCount: Int = 0,
)

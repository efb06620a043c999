/*
 * Plain value that is equal when both year and superShortName match.
 */
package com.valvorix.core.core_network

data class CupSeason(
    val year: String,
    val superShortName: String,
)

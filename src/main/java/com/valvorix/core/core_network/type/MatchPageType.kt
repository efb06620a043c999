/*
 * Maps MatchPageType strings to nine page constants, from MAIN to VIDEO, and any unlisted string
 * to UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class MatchPageType(
  val rawValue: String,
) {
  MAIN("MAIN"),
  CHAT("CHAT"),
  TIMELINE("TIMELINE"),
  STAT("STAT"),
  LINEUPS("LINEUPS"),
  TABLE("TABLE"),
  FORECASTS("FORECASTS"),
  NEWS("NEWS"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Keeps the nine known strings in the same order as the entries above, with UNKNOWN__
     * excluded.
     */
    val apolloType: EnumType = EnumType(
      "MatchPageType",
      listOf("MAIN", "CHAT", "TIMELINE", "STAT", "LINEUPS", "TABLE", "FORECASTS", "NEWS", "VIDEO")
    )

    /**
     * "Main" and any unknown page name both return UNKNOWN__, so callers need a branch for that
     * case.
     */
    fun fromRawValue(rawValue: String): MatchPageType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

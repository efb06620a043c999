/*
 * Maps BroadcastMessageIconType strings to seven named constants and anything else to UNKNOWN__,
 * so an unexpected server value never throws during lookup.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BroadcastMessageIconType(
  val rawValue: String,
) {
  EMPTY("EMPTY"),
  GOAL("GOAL"),
  YELLOW_CARD("YELLOW_CARD"),
  RED_CARD("RED_CARD"),
  YELLOW_RED_CARD("YELLOW_RED_CARD"),
  SUBSTITUTION("SUBSTITUTION"),
  ATTENTION("ATTENTION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the schema type name and the seven known strings, with UNKNOWN__ absent.
     */
    val apolloType: EnumType = EnumType(
      "BroadcastMessageIconType",
      listOf("EMPTY", "GOAL", "YELLOW_CARD", "RED_CARD", "YELLOW_RED_CARD", "SUBSTITUTION", "ATTENTION")
    )

    /**
     * Compares whole strings, so "YELLOW_RED_CARD" resolves to its own entry, never to YELLOW_CARD
     * or RED_CARD.
     */
    fun fromRawValue(rawValue: String): BroadcastMessageIconType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each constant's rawValue matches its name, so the schema string and the Kotlin name stay in
 * step.
 */
enum class TransferType(val rawValue: String) {
  TRANSFER("TRANSFER"),
  FREE_TRANSFER("FREE_TRANSFER"),
  BACK_FROM_LOAN("BACK_FROM_LOAN"),
  LOAN("LOAN"),
  UNKNOWN("UNKNOWN"),
  PLAYER_SWAP("PLAYER_SWAP"),
  FREE_AGENT("FREE_AGENT"),
  TRIAL("TRIAL"),
  /**
   * Fallback for a raw value that is not one of the values known to this client.
   *
   * [UNKNOWN__] should never be passed to the backend.
   *
   * You can serialize this value with [rawValue]
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * GraphQL enum type "transferType" with its known values
     */
    val transferTypeEnum: EnumType = EnumType(
      name = "transferType",
         values = listOf(
        "TRANSFER", 
        "FREE_TRANSFER", 
        "BACK_FROM_LOAN", 
        "LOAN", 
        "UNKNOWN", 
        "PLAYER_SWAP", 
        "FREE_AGENT", 
        "TRIAL", 
      )
    )

    /**
     * Matching is exact and case-sensitive; any unmatched string, including an empty one, maps to
     * UNKNOWN__ rather than throwing.
     */
    fun fromRawValue(rawValue: String): TransferType = entries.find { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}

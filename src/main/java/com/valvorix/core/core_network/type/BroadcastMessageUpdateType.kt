/*
 * Turns BroadcastMessageUpdateType strings into UPDATE, DELETE or the UNKNOWN__ fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BroadcastMessageUpdateType(
  val rawValue: String,
) {
  UPDATE("UPDATE"),
  DELETE("DELETE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val apolloType: EnumType = EnumType("BroadcastMessageUpdateType", listOf("UPDATE", "DELETE"))

    /**
     * A when over the result needs an UNKNOWN__ branch, since every string other than the two
     * listed lands there.
     */
    fun fromRawValue(rawValue: String): BroadcastMessageUpdateType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

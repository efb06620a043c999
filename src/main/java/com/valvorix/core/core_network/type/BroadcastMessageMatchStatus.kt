/*
 * Decodes BroadcastMessageMatchStatus strings into six constants plus UNKNOWN__, where apolloType
 * carries the schema name and known values and fromRawValue does the lookup.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BroadcastMessageMatchStatus(
  val rawValue: String,
) {
  BEFORE_MATCH("BEFORE_MATCH"),
  FIRST_TIME("FIRST_TIME"),
  BREAK("BREAK"),
  SECOND_TIME("SECOND_TIME"),
  MATCH_FINISHED("MATCH_FINISHED"),
  OVERTIME("OVERTIME"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val apolloType: EnumType = EnumType(
      "BroadcastMessageMatchStatus",
      listOf("BEFORE_MATCH", "FIRST_TIME", "BREAK", "SECOND_TIME", "MATCH_FINISHED", "OVERTIME")
    )

    /**
     * An unlisted status such as "PENALTIES" returns UNKNOWN__ instead of throwing, so callers
     * need a branch for it.
     */
    fun fromRawValue(rawValue: String): BroadcastMessageMatchStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

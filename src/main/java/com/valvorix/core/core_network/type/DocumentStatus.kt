/*
 * Turns DocumentStatus strings into UNPUBLISHED or PUBLISHED, with UNKNOWN__ as the fallback.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class DocumentStatus(
  val rawValue: String,
) {
  UNPUBLISHED("UNPUBLISHED"),
  PUBLISHED("PUBLISHED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val apolloType: EnumType = EnumType("DocumentStatus", listOf("UNPUBLISHED", "PUBLISHED"))

    /**
     * Scans the entries in order, so a lowercase "published" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): DocumentStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

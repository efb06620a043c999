/*
 * Converts BodyListStyle strings to constants, and any unmatched input becomes UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BodyListStyle(
  val rawValue: String,
) {
  /**
   * The entries are lowercase so that each name spells its own raw string.
   */
  decimal("decimal"),
  disc("disc"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the known values, and leaves out UNKNOWN__, which is just the fallback.
     */
    val apolloType: EnumType = EnumType("BodyListStyle", listOf("decimal", "disc"))

    fun fromRawValue(rawValue: String): BodyListStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

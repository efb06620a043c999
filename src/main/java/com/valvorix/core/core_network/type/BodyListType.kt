/*
 * Turns BodyListType strings into constants through fromRawValue, and UNKNOWN__ catches strings
 * outside the schema list.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BodyListType(
  val rawValue: String,
) {
  ordered("ordered"),
  unordered("unordered"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val apolloType: EnumType = EnumType("BodyListType", listOf("ordered", "unordered"))

    /**
     * Scans the entries in order, so "ORDERED" fails the case-sensitive compare and returns
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): BodyListType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

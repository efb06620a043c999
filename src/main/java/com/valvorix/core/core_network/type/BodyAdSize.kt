/*
 * Maps the schema enum BodyAdSize's strings to Kotlin constants, and turns any unlisted string
 * into UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BodyAdSize(
  val rawValue: String,
) {
  SMALL("SMALL"),
  LARGE("LARGE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val apolloType: EnumType = EnumType("BodyAdSize", listOf("SMALL", "LARGE"))

    /**
     * The match is exact and case-sensitive, so "small" yields UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): BodyAdSize = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

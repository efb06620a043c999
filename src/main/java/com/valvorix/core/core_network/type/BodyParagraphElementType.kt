/*
 * Decodes BodyParagraphElementType strings into text, link or UNKNOWN__, and apolloType exposes
 * the schema name and the known values.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BodyParagraphElementType(
  val rawValue: String,
) {
  text("text"),
  link("link"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val apolloType: EnumType = EnumType("BodyParagraphElementType", listOf("text", "link"))

    /**
     * Passing "UNKNOWN__" itself also returns UNKNOWN__, because that entry's rawValue matches.
     */
    fun fromRawValue(rawValue: String): BodyParagraphElementType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

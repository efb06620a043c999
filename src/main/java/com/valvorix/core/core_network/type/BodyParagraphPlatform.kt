/*
 * Represents the four BodyParagraphPlatform values plus an UNKNOWN__ fallback that fromRawValue
 * returns for any string it lacks.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class BodyParagraphPlatform(
  val rawValue: String,
) {
  web("web"),
  mobileweb("mobileweb"),
  ios("ios"),
  android("android"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val apolloType: EnumType = EnumType("BodyParagraphPlatform", listOf("web", "mobileweb", "ios", "android"))

    /**
     * "mobile" and "Android" both give UNKNOWN__, because the match must be exact.
     */
    fun fromRawValue(rawValue: String): BodyParagraphPlatform = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

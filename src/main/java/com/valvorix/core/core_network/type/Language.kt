/*
 * Maps the nine Language codes to constants, kept apart from LanguageID, and returns UNKNOWN__ for
 * unlisted codes.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class Language(
  val rawValue: String,
) {
  RU("RU"),
  UK("UK"),
  BE("BE"),
  EN("EN"),
  ES("ES"),
  IT("IT"),
  DE("DE"),
  FR("FR"),
  AR("AR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val apolloType: EnumType = EnumType("Language", listOf("RU", "UK", "BE", "EN", "ES", "IT", "DE", "FR", "AR"))

    /**
     * A code that LanguageID has but Language lacks, such as "PL", comes back here as UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Language = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

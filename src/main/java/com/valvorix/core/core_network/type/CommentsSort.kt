/*
 * Maps CommentsSort strings to NEWEST, OLDEST or BEST, with UNKNOWN__ for strings outside the
 * schema list.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class CommentsSort(
  val rawValue: String,
) {
  NEWEST("NEWEST"),
  OLDEST("OLDEST"),
  BEST("BEST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val apolloType: EnumType = EnumType("CommentsSort", listOf("NEWEST", "OLDEST", "BEST"))

    /**
     * Each rawValue equals its entry name, so "BEST" returns BEST.
     */
    fun fromRawValue(rawValue: String): CommentsSort = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

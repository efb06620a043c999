/*
 * Decodes ComplaintContentStatus strings to OPEN, APPROVED or DECLINED, and fromRawValue turns any
 * other string into UNKNOWN__.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class ComplaintContentStatus(
  val rawValue: String,
) {
  OPEN("OPEN"),
  APPROVED("APPROVED"),
  DECLINED("DECLINED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The three strings mirror the entries other than UNKNOWN__, though fromRawValue never reads
     * this list.
     */
    val apolloType: EnumType = EnumType("ComplaintContentStatus", listOf("OPEN", "APPROVED", "DECLINED"))

    fun fromRawValue(rawValue: String): ComplaintContentStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

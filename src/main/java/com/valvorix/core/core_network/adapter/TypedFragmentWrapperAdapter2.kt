/*
 * Converts a StatMatchesLiteByDate from the match-center query: after __typename is read, the
 * reader rewinds and LiveMatchesTournamentsAdapter parses the same object as the fragment. On
 * output, __typename is written first and the fragment adapter appends its own fields to the
 * still-open object, which this adapter never opens or closes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.MatchCenterQuery.StatMatchesLiteByDate
import com.valvorix.core.core_network.fragment.LiveMatchesTournamentsAdapter

object TypedFragmentWrapperAdapter2 : Adapter<StatMatchesLiteByDate> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatMatchesLiteByDate {
    var __typename: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the start of the same object
    reader.rewind()
    // Without the rewind above, the fragment adapter would start where the field loop stopped,
    // past every field of the object.
    val result_MatchCenterFragment = LiveMatchesTournamentsAdapter.fromJson(reader, customScalarAdapters)
    return StatMatchesLiteByDate(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchCenterFragment = result_MatchCenterFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: StatMatchesLiteByDate) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LiveMatchesTournamentsAdapter.toJson(writer, customScalarAdapters, value.matchCenterFragment)
  }
}

/*
 * Reads and writes the brackets object of the tournament table query, which pairs a required
 * __typename with a fragment parsed from the same JSON object. fromJson makes two passes over one
 * object: first it picks out __typename, then it rewinds and hands the whole object to
 * FragmentAdapters. toJson writes __typename and then lets the fragment adapter add its own fields
 * to that object, with no separate key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.valvorix.core.core_network.fragment.FragmentAdapters

object TypenameFragmentAdapter46 : Adapter<GetTableByTournamentIdQuery.BracketsV2> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTableByTournamentIdQuery.BracketsV2 {
    var __typename: String? = null

    // This first pass reads only __typename and runs until selectName reports no further expected
    // field, so the reader sits at the end of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment is read from the same object, so start over from its beginning
    reader.rewind()
    // Without the rewind the fragment adapter would start at the end and find none of its fields.
    val fragment = FragmentAdapters.fromJson(reader, customScalarAdapters)

    // The __typename check comes after the fragment read, so a missing __typename is reported only
    // once the fragment has been parsed.
    return GetTableByTournamentIdQuery.BracketsV2(
      __typename = __typename ?: missingField(reader, "__typename"),
      bracketFragment = fragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTableByTournamentIdQuery.BracketsV2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields go straight into the current object next to __typename, mirroring how
    // fromJson reads them from the same object.
    FragmentAdapters.toJson(writer, customScalarAdapters, value.bracketFragment)
  }
}

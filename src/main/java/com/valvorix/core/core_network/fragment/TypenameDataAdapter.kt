/*
 * Reads MatchShortDataFragment.Home by taking __typename and then reparsing the whole object with
 * NodeDataAdapter into matchTeamShortDataFragment. Writing mirrors this, putting __typename and
 * the fragment's fields into the same caller-opened object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object TypenameDataAdapter : Adapter<MatchShortDataFragment.Home> {
  private val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortDataFragment.Home {
    var typename: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The rewind happens unconditionally, so the fragment is always parsed whatever the typename;
    // without it NodeDataAdapter would start after the fields already read.
    reader.rewind()
    val matchTeamShortData = NodeDataAdapter.fromJson(reader, customScalarAdapters)
    // The typename check happens only here, after NodeDataAdapter has run, so an error raised
    // inside that parse is reported before a missing "__typename".
    return MatchShortDataFragment.Home(
      typename = typename ?: missingField(reader, "__typename"),
      matchTeamShortDataFragment = matchTeamShortData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchShortDataFragment.Home
  ) {
    // __typename goes first, and NodeDataAdapter then appends its fields to the same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    NodeDataAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
  }
}

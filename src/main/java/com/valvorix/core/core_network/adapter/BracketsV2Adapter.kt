/*
 * Reads and writes GetTableByTournamentIdQuery.Stat_season, which combines two plain fields with
 * fragment fields that BracketsFragmentAdapter reads from the same JSON object. fromJson passes
 * over the object twice: first it collects __typename and bracketsV2, then the reader is rewound
 * and the fragment adapter reads from the object's start. toJson writes the two fields and then
 * lets the fragment adapter add its own fields to the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.valvorix.core.core_network.fragment.BracketsFragmentAdapter

internal object BracketsV2Adapter : Adapter<GetTableByTournamentIdQuery.Stat_season> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "bracketsV2"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTableByTournamentIdQuery.Stat_season {
      var __typename: String? = null
      var bracketsV2: List<GetTableByTournamentIdQuery.Bracket?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list must be present, but any element may be JSON null; obj(true) buffers each
          // element object so that TypenameFragmentAdapter46 can rewind over it.
          1 -> bracketsV2 = TypenameFragmentAdapter46.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The rewind above only works when the reader can return to the object's start, such as the
      // buffered reader that obj(true) supplies to this adapter.
      val tagSeasonsFragment_tagsBracketsDataV2 = BracketsFragmentAdapter.fromJson(reader, customScalarAdapters)
      // The fragment is already read when the required-field checks run, so a missing __typename
      // or bracketsV2 throws only after both passes.
      return GetTableByTournamentIdQuery.Stat_season(
        __typename = __typename ?: missingField(reader, "__typename"),
        bracketsV2 = bracketsV2 ?: missingField(reader, "bracketsV2"),
        tagSeasonsFragment = tagSeasonsFragment_tagsBracketsDataV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTableByTournamentIdQuery.Stat_season) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bracketsV2")
      TypenameFragmentAdapter46.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.bracketsV2)

      // No beginObject or endObject is written here, so the caller must hold the object open, and
      // the fragment's fields land after bracketsV2 inside it.
      BracketsFragmentAdapter.toJson(writer, customScalarAdapters, value.tagSeasonsFragment)
    }
  }

/*
 * Builds a Season from one JSON object by reading it twice: first for __typename, then again
 * through SeasonTournamentFragmentAdapter for the fragment's fields. toJson writes __typename and
 * lets the fragment adapter add its fields to the same open object. Reading and writing therefore
 * keep one flat shape.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenamedHolderAdapter : Adapter<HomeTournamentAndSeasonFragment.Season> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeTournamentAndSeasonFragment.Season {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind the fragment adapter would start after the fields the loop already read
    // and would find nothing left to match.
    reader.rewind()
    val seasonTournamentFragment = SeasonTournamentFragmentAdapter.fromJson(reader,
        customScalarAdapters)

    return HomeTournamentAndSeasonFragment.Season(
        __typename = typename ?: missingField(reader, "__typename"),
        seasonTournamentFragment = seasonTournamentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeTournamentAndSeasonFragment.Season,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SeasonTournamentFragmentAdapter.toJson(writer, customScalarAdapters,
        value.seasonTournamentFragment)
  }
}

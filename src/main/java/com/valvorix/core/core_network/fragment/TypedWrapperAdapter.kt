/*
 * Builds TournamentTagFragment.TournamentTag by reading one JSON object twice. A first pass takes
 * __typename, and after a rewind TournamentInfoFragmentAdapter reads the same object into the
 * embedded TournamentInfoFragment. toJson writes __typename and then lets that adapter add its
 * fields to the same object, so the fragment is flattened rather than nested.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedWrapperAdapter : Adapter<TournamentTagFragment.TournamentTag> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentTagFragment.TournamentTag {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the embedded fragment's fields
    reader.rewind()
    // Without the rewind, this adapter would continue from where the typename loop stopped instead
    // of from the object's first field.
    val _fragmentTournamentInfoOn__StatTournament : TournamentInfoFragment = TournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Because the fragment is read first, its failures are raised before a missing __typename is
    // reported.
    return TournamentTagFragment.TournamentTag(
      __typename = __typename ?: missingField(reader, "__typename"),
      tournamentInfoFragment = _fragmentTournamentInfoOn__StatTournament
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TournamentTagFragment.TournamentTag,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tournamentInfoFragment)
  }
}

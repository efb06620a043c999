/*
 * Reads and writes GetTagPersonHeaderDataByIdQuery.Team, built from a __typename string plus the
 * fields that TournamentFragmentAdapter reads from the same JSON object. fromJson reads
 * __typename, rewinds, and lets the fragment adapter read the object from its start. toJson writes
 * __typename and then the fragment's fields into one open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.fragment.TournamentFragmentAdapter

  internal object TypenameFragmentAdapter5 : Adapter<GetTagPersonHeaderDataByIdQuery.Team> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Team {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The rewind needs a reader that can return to the object's start; the result is stored as
      // teamFullInfoFragment.
      val teamFullInfoFragment = TournamentFragmentAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename throws from missingField, and that check runs only after the fragment
      // has been read.
      return GetTagPersonHeaderDataByIdQuery.Team(
        __typename = __typename ?: missingField(reader, "__typename"),
        teamFullInfoFragment = teamFullInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.Team) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No beginObject or endObject is written here: the caller owns the enclosing object, and the
      // fragment adds its fields after __typename.
      TournamentFragmentAdapter.toJson(writer, customScalarAdapters, value.teamFullInfoFragment)
    }
  }

/*
 * Converts a match's home team between JSON and MatchTeams.Home. fromJson reads __typename,
 * rewinds, and has MatchLineupAdapter read the team detail fragment from that same object. toJson
 * writes __typename and lets MatchLineupAdapter add the fragment's fields alongside it in one flat
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameWrapperFragmentAdapter2: Adapter<MatchTeams.Home> {
      private val TYPENAME_KEYS = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeams.Home {
        var typename: String? = null
        while (true) {
          when (reader.selectName(TYPENAME_KEYS)) {
            // Only __typename is collected; any selectName result other than 0 ends the scan.
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The nested fragment reads its fields from the start of the same object
        reader.rewind()
        val matchTeamDetailFragment = MatchLineupAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws when __typename was absent, so a Home is never built without it.
        return MatchTeams.Home(
        __typename = typename ?: missingField(reader, "__typename"),
        matchTeamDetailFragment = matchTeamDetailFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeams.Home
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The team detail fields are written into the current object with no wrapping key, the
        // same layout fromJson expects when it rewinds.
        MatchLineupAdapter.toJson(writer, customScalarAdapters, value.matchTeamDetailFragment)
      }
    }

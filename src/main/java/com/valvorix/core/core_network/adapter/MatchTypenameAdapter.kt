/*
 * Decodes GetPlayerSeasonsForStatQuery.CurrentClub in two passes over one JSON object. The first
 * pass reads the "__typename" key. After a rewind, FragmentAdapter reads the whole object again to
 * build homeTournamentAndSeasonFragment, so the reader must support rewind. toJson writes
 * __typename and then lets FragmentAdapter add its own fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
import com.valvorix.core.core_network.fragment.FragmentAdapter

object MatchTypenameAdapter : Adapter<GetPlayerSeasonsForStatQuery.CurrentClub> {
    private val RESPONSE_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerSeasonsForStatQuery.CurrentClub {
        var typename: String? = null
        while (true) {
            // Keys other than __typename are passed over in this pass; FragmentAdapter picks them
            // up after the rewind.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val homeTournamentAndSeasonFragment = FragmentAdapter.fromJson(reader, customScalarAdapters)

        // The typename check comes after the fragment pass, so a fragment error surfaces before a
        // missing __typename does.
        return GetPlayerSeasonsForStatQuery.CurrentClub(
            __typename = typename ?: missingField(reader, "__typename"),
            homeTournamentAndSeasonFragment = homeTournamentAndSeasonFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerSeasonsForStatQuery.CurrentClub) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written for the fragment: its fields go straight into the current object
        // beside __typename.
        FragmentAdapter.toJson(writer, customScalarAdapters, value.homeTournamentAndSeasonFragment)
    }
}

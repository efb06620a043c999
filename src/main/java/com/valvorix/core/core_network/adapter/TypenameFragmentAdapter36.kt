/*
 * Maps the StatTeam shape of GetTeamHomeSeasonAndTournamentQuery, which is a __typename plus a
 * named fragment spread over the same JSON object. fromJson first scans for __typename, then
 * rewinds and lets FragmentAdapter read the whole object again for
 * homeTournamentAndSeasonFragment. toJson writes __typename and then the fragment's members side
 * by side. Unlike the type-conditioned adapters, this one always reads the fragment, whatever the
 * typename.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery
import com.valvorix.core.core_network.fragment.FragmentAdapter

object TypenameFragmentAdapter36 : Adapter<GetTeamHomeSeasonAndTournamentQuery.StatTeam> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamHomeSeasonAndTournamentQuery.StatTeam {
        var __typename: String? = null
        while (true) {
            val __field = reader.selectName(RESPONSE_NAMES)
            when (__field) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the start of the same object
        reader.rewind()
        // The fragment is parsed before __typename is checked, so a fragment error surfaces first
        // even when __typename is also missing.
        val homeTournamentAndSeasonFragment = FragmentAdapter.fromJson(reader, customScalarAdapters)

        return GetTeamHomeSeasonAndTournamentQuery.StatTeam(
            __typename ?: missingField(reader, "__typename"),
            homeTournamentAndSeasonFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamHomeSeasonAndTournamentQuery.StatTeam
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename, not under
        // a key of their own.
        FragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.homeTournamentAndSeasonFragment
        )
    }
}

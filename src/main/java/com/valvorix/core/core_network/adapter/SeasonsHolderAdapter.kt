/*
 * Reads and writes a StatTeam. Its __typename and seasons list come from named fields, and its
 * homeTournamentAndSeasonFragment comes from FragmentAdapter reading the same JSON object a second
 * time. fromJson reads the named fields first, rewinds the reader to the start of the object,
 * passes the reader to the fragment adapter, and only then checks the required fields. toJson
 * writes __typename, then the seasons array, then the fragment's fields, all into one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsQuery.StatTeam
import com.valvorix.core.core_network.GetTeamSeasonsQuery.Season as NameDatesTournaments
import com.valvorix.core.core_network.fragment.FragmentAdapter
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment

object SeasonsHolderAdapter : Adapter<StatTeam> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTeam {
        var typename: String? = null
        var seasons: List<NameDatesTournaments>? = null
        var homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment? = null

        while (true) {
            when (reader.selectName(listOf("__typename", "seasons"))) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element of the seasons array is read as an object by
                // NameDatesTournamentsAdapter. An empty array gives an empty list, which passes
                // the null check below.
                1 -> seasons = NameDatesTournamentsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again to fill the fragment fields
        reader.rewind()
        // The rewind before this call makes the fragment adapter start from the object's first
        // field rather than after the fields consumed above.
        homeTournamentAndSeasonFragment = FragmentAdapter.fromJson(reader, customScalarAdapters)

        if (typename == null) {
            missingField(reader, "__typename")
        }

        if (seasons == null) {
            missingField(reader, "seasons")
        }

        return StatTeam(
            typename = typename,
            seasons = seasons,
            homeTournamentAndSeasonFragment = homeTournamentAndSeasonFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTeam) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("seasons")
        NameDatesTournamentsAdapter.obj().list().toJson(writer, customScalarAdapters, value.seasons)

        FragmentAdapter.toJson(writer, customScalarAdapters, value.homeTournamentAndSeasonFragment)
    }
}

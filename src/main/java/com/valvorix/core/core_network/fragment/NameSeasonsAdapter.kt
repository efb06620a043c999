/*
 * Converts between a JSON object with a name string and a seasons array and a
 * HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw. Each season element goes through
 * TypenamedHolderAdapter inside a buffered obj() wrapper and is collected into a list by list();
 * both fields are required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object NameSeasonsAdapter : Adapter<HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "seasons",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw {
        var name: String? = null
        var seasons: List<HomeTournamentAndSeasonFragment.Season>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array element by element, so an empty array yields an empty
                // list, which is not null and passes the missingField check below.
                1 -> seasons = TypenamedHolderAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw(
            name = name ?: missingField(reader, "name"),
            seasons = seasons ?: missingField(reader, "seasons")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("seasons")
        // Writes seasons as a JSON array, each element an object produced by the same wrapped
        // adapter.
        TypenamedHolderAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.seasons)
    }
}

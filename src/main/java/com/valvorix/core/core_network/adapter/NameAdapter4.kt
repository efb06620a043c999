/*
 * Reads and writes the round object of the team-ranks query, whose one required field is name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object NameAdapter4 : Adapter<GetTeamRanksInTournamentQuery.Round> {
    private val RESPONSE_NAMES = listOf("name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRanksInTournamentQuery.Round {
        // Stays null unless the key is seen; the check after the loop turns that case into an
        // error.
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField ends parsing with an error, so a Round is only built with a non-null name.
        if (name == null) {
            missingField(reader, "name")
        }
        return GetTeamRanksInTournamentQuery.Round(
            name = name
        )
    }
    /**
     * Emits only "name" and its value; the enclosing braces come from the calling adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRanksInTournamentQuery.Round) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}

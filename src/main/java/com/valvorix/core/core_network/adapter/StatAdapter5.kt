/*
 * Reads and writes the top-level data of the tournament teaser matches query. Its only field,
 * stat, is a required object decoded by FootballAdapter14.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

object StatAdapter5 : Adapter<GetTournamentTeaserMatchesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Data {
        var stat: GetTournamentTeaserMatchesQuery.Stat? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps FootballAdapter14 so that the nested stat object's braces are
                // consumed around its fields. No nullable() wrapper is used, so a JSON null is not
                // mapped to a Kotlin null.
                0 -> stat = FootballAdapter14.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If stat never appeared, missingField throws, so the Data returned always carries a stat.
        return GetTournamentTeaserMatchesQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Data) {
        writer.name("stat")
        FootballAdapter14.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}

/*
 * Decodes and encodes the Data root of GetTeamHomeSeasonAndTournamentQuery, which holds one
 * required "stat" object. fromJson passes that object to FootballDataAdapter11 through
 * Adapters.obj, which opens and closes the nested JSON object, and toJson mirrors it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

internal object StatAdapter10 : Adapter<GetTeamHomeSeasonAndTournamentQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeSeasonAndTournamentQuery.Data {
        var stat: GetTeamHomeSeasonAndTournamentQuery.Stat? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = Adapters.obj(FootballDataAdapter11).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent "stat" key leaves stat null, and missingField then throws instead of building
        // a Data without it; because missingField never returns, stat is non-null below.
        if (stat == null) {
            missingField(reader, "stat")
        }
        return GetTeamHomeSeasonAndTournamentQuery.Data(
            stat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeSeasonAndTournamentQuery.Data) {
        writer.name("stat")
        Adapters.obj(FootballDataAdapter11).toJson(writer, customScalarAdapters, value.stat)
    }
}

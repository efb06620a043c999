/*
 * Reads and writes the data of GetTournamentSeasonsQuery, whose single required key "stat" holds
 * an object handled by FootballFieldAdapter2 through obj(). A missing "stat" makes fromJson throw
 * instead of returning Data.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsQuery
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

object StatContainerAdapter : Adapter<GetTournamentSeasonsQuery.Data> {

    private val RESPONSE_KEYS = listOf(
        "stat",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentSeasonsQuery.Data {
        var stat: GetTournamentSeasonsQuery.Stat? = null

        // Each matching key advances the loop; any result other than index 0 ends it.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> stat = FootballFieldAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (stat == null) {
            missingField(reader, "stat")
        }
        return GetTournamentSeasonsQuery.Data(
            stat = stat,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsQuery.Data,
    ) {
        writer.name("stat")
        // The same wrapped adapter is used in both directions, so the nested object round-trips
        // through one field mapping.
        FootballFieldAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}

/*
 * Converts GetTeamRosterYearsQuery.Data to and from JSON; its one required key, "stat", is an
 * object read and written by FootballWrapperAdapter3 wrapped with obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamRosterYearsQuery
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery

object StatResponseAdapter : Adapter<GetTeamRosterYearsQuery.Data> {

    /**
     * Index 0 in this list is the only value the when below accepts.
     */
    private val RESPONSE_KEYS = listOf(
        "stat",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamRosterYearsQuery.Data {
        var stat: GetTeamRosterYearsQuery.Stat? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> stat = FootballWrapperAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so reaching the return means "stat" was present and parsed.
        if (stat == null) {
            missingField(reader, "stat")
        }
        return GetTeamRosterYearsQuery.Data(
            stat = stat,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRosterYearsQuery.Data,
    ) {
        // The key name is written first, so the nested object produced by obj() lands under
        // "stat".
        writer.name("stat")
        FootballWrapperAdapter3.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}

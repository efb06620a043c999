/*
 * Reads and writes GetTeamShortTeaserMatchesQuery.Data, whose single required stat object is
 * handed to FootballAdapter5 wrapped in obj(), with no nullable wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

object StatFieldAdapter : Adapter<GetTeamShortTeaserMatchesQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Data {
        var _stat: GetTeamShortTeaserMatchesQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _stat = FootballAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the stat key never appeared, the local stays null and missingField throws, so no Data
        // is ever built without a stat.
        return if (_stat == null) {
            missingField(reader, "stat")
        } else {
            GetTeamShortTeaserMatchesQuery.Data(_stat)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Data) {

        // Only the stat name and its object are written here; the braces around them come from
        // whatever wraps this adapter.
        writer.name("stat")
        FootballAdapter5.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}

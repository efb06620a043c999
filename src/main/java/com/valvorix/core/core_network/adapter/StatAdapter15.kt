/*
 * Handles the top-level data of the player teaser matches query, which holds a single required
 * stat object. fromJson delegates that object to FootballAdapter24 wrapped in obj(), so the nested
 * braces are consumed there. toJson writes the object back the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

internal object StatAdapter15 : Adapter<GetPlayerTeaserMatchesQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerTeaserMatchesQuery.Data {
        var stat: GetPlayerTeaserMatchesQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The stat adapter has no nullable wrapper, so stat is required. A response
                // without the stat key leaves the variable null, and missingField reports it after
                // the loop.
                0 ->
                    stat = FootballAdapter24.obj().fromJson(
                        reader, customScalarAdapters,
                    )
                else -> break
            }
        }

        return GetPlayerTeaserMatchesQuery.Data(
            stat = stat ?: missingField(reader, "stat"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerTeaserMatchesQuery.Data,
    ) {
        writer.name("stat")
        FootballAdapter24.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}

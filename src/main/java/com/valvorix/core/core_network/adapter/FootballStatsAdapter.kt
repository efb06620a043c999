/*
 * Converts GetPlayerStatisticsBySeasonIdQuery.Stat to and from JSON, using a single required
 * "football" object whose fields StatPlayerAdapter2 handles inside an obj() wrapper. fromJson
 * collects the field, rejects a missing one and builds the Stat. toJson forwards to write, which
 * emits the field under the same name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

public object FootballStatsAdapter : Adapter<GetPlayerStatisticsBySeasonIdQuery.Stat> {
    private val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerStatisticsBySeasonIdQuery.Stat {
        var football: GetPlayerStatisticsBySeasonIdQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the nested object's braces, so StatPlayerAdapter2 reads only that
                // object's own fields.
                0 -> football =
                    StatPlayerAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a Stat is never built without football and the !! below never
        // fires.
        if (football == null) {
            missingField(reader, "football")
        }
        return GetPlayerStatisticsBySeasonIdQuery.Stat(football!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerStatisticsBySeasonIdQuery.Stat,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerStatisticsBySeasonIdQuery.Stat,
    ) {
        writer.name("football")
        StatPlayerAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }
}

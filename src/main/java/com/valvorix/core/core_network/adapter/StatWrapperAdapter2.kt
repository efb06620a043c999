/*
 * Reads and writes the top-level Data of the players career query. Data holds one required "stat"
 * object, parsed by FootballAdapter10 inside obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery

/**
 * Reads and writes [GetPlayersCareerQuery.Data].
 */
object StatWrapperAdapter2 : Adapter<GetPlayersCareerQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Data {
        var stat: GetPlayersCareerQuery.Stat? = null
        // The loop stops once selectName returns something other than 0. If the key never
        // appeared, stat stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null stat here means the field was missing, and missingField throws instead of
        // returning partial Data.
        return GetPlayersCareerQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersCareerQuery.Data) {
        writer.name("stat")
        FootballAdapter10.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}

/*
 * Reads and writes the Stat object of GetPlayersCareerQuery, whose one required field, football,
 * is a nested object handled by StatPlayerAdapter3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery.Football
import com.valvorix.core.core_network.GetPlayersCareerQuery.Stat

internal object FootballAdapter10 : Adapter<Stat> {
    private val RESPONSE_NAMES = listOf("football")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
        var football: Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps StatPlayerAdapter3 so that it opens and closes the nested JSON
                // object around the inner fields.
                0 -> football = StatPlayerAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // football is not nullable, so if the response has no football entry the loop ends with it
        // still null, and missingField throws, naming the field.
        return Stat(football ?: missingField(reader, "football"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat) {
        writer.name("football")
        StatPlayerAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
    }
}

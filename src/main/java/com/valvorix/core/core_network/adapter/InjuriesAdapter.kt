/*
 * Reads and writes the "injuries" list of GetPlayerInjuriesQuery.Stat_player. Each element is an
 * object decoded by ScheduleAdapter. The obj() wrapper supplies each element's braces and list()
 * supplies the array. The list key is required, so fromJson throws when it is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

object InjuriesAdapter : Adapter<GetPlayerInjuriesQuery.Stat_player> {
    private val RESPONSE_KEYS = listOf("injuries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Stat_player {
        var injuries: List<GetPlayerInjuriesQuery.Injurie>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // list() expects a JSON array; an empty array gives an empty list, which passes
                // the missingField check because it is not null.
                0 -> injuries = ScheduleAdapter.obj().list().fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }

        return GetPlayerInjuriesQuery.Stat_player(
            injuries = injuries ?: missingField(reader, "injuries")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerInjuriesQuery.Stat_player) {
        writer.name("injuries")
        // Writes the list as an array of objects, e.g. {"injuries": [{...}, {...}]}.
        ScheduleAdapter.obj().list().toJson(writer, customScalarAdapters, value.injuries)
    }
}

/*
 * Reads and writes the Stat object of the player-seasons query, which holds one required
 * "football" object. Parsing loops over the object's keys and passes the matching value to
 * StatPlayerWrapperAdapter behind obj(). If the key never appeared, parsing fails through
 * missingField. Writing emits the same key followed by the nested object, inside an object that
 * the caller opens and closes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

object FootballWrapperAdapter10 : Adapter<GetPlayerSeasonsForStatQuery.Stat> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetPlayerSeasonsForStatQuery.Stat {
        var football: GetPlayerSeasonsForStatQuery.Football? = null
        while (true) {
            // Branches go by index into responseNames, so 0 means "football". The loop stops on
            // the first result that is not 0.
            when (reader.selectName(responseNames)) {
                0 -> football =
                    StatPlayerWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPlayerSeasonsForStatQuery.Stat(
            football = football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.Stat,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerSeasonsForStatQuery.Stat,
    ) {
        writer.name("football")
        StatPlayerWrapperAdapter.obj()
            .toJson(writer, customScalarAdapters, value.football)
    }

    /**
     * The spelling and order here must match the when branches in fromJson, because those branches
     * select by position.
     */
    private val responseNames = listOf("football")
}

/*
 * Converts the Stat object of GetTeamSeasonsQuery to and from JSON. It has one required key,
 * "football", whose nested object StatTeamWrapperAdapter reads and writes. fromJson collects that
 * key and then builds Stat. toJson writes the same key name and hands the value to the nested
 * adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsQuery.Football
import com.valvorix.core.core_network.GetTeamSeasonsQuery.Stat

internal object FootballAdapter18 : Adapter<Stat> {
    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Stat {
        var football: Football? = null
        while (true) {
            // selectName yields 0 for "football". Any other result breaks the loop, so one pass
            // finishes the reading of this object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football =
                    StatTeamWrapperAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If no football value was read, missingField fails here instead of returning a Stat with
        // a hole in it.
        return Stat(football ?: missingField(reader, "football"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat,
    ) {
        writer.name("football")
        StatTeamWrapperAdapter.obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}

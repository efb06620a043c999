/*
 * Maps the Title selection of GetTeamSeasonsQuery, a single nullable string defaultValue, to and
 * from JSON with NullableStringAdapter in both directions. No missingField check follows the read
 * loop, so a title object without defaultValue parses to Title(defaultValue = null) instead of
 * failing. toJson always writes the key and emits null when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamSeasonsQuery

object DefaultValueAdapter28 : Adapter<GetTeamSeasonsQuery.Title> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSeasonsQuery.Title {

        var __defaultValue: String? = null

        while (true) {

            when (reader.selectName(FIELD_NAMES)) {

                // Adding a field here also needs a new name in FIELD_NAMES and a branch numbered
                // by its list position.
                0 -> __defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break

            }

        }

        return GetTeamSeasonsQuery.Title(

            defaultValue = __defaultValue

        )

    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSeasonsQuery.Title) {

        writer.name("defaultValue")

        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)

    }



    private val FIELD_NAMES = listOf("defaultValue") 

}

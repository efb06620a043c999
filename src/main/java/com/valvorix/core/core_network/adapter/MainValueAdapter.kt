/*
 * Converts the team header picture object, which holds one required string main, between JSON and
 * GetTagTeamHeaderDataByIdQuery.Picture.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object MainValueAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Picture> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamHeaderDataByIdQuery.Picture {
        // Stays null until the "main" key is read; if the object ends first, missingField throws,
        // so a Picture is never built without it.
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetTagTeamHeaderDataByIdQuery.Picture(
                    main = main ?: missingField(reader, "main")
                )
            }
        }
    }

    /**
     * Emits just the main key and its string; as with fromJson, opening and closing the object is
     * left to the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamHeaderDataByIdQuery.Picture
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "main"
    )
}

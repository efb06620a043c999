/*
 * Handles GetTagTeamTransfersQuery.Country, whose JSON object has one required key, "picture".
 * MainValueAdapter2 parses that key into a Picture1. Reading scans the keys, passes the nested
 * object to that adapter and then checks that it arrived, and writing uses the same adapter in
 * reverse.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

internal object PictureAdapter4 : Adapter<GetTagTeamTransfersQuery.Country> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamTransfersQuery.Country {
        var picture: GetTagTeamTransfersQuery.Picture1? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the nested picture object's braces, so MainValueAdapter2 sees
                // only its fields.
                0 -> picture = MainValueAdapter2.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // A missing picture makes missingField throw instead of returning a Country.
        return GetTagTeamTransfersQuery.Country(
            picture = picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Country
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Country
    ) {
        // No braces are written here, so toJson relies on an object already open on the writer.
        writer.name("picture")
        MainValueAdapter2.obj().toJson(
            writer,
            customScalarAdapters,
            value.picture
        )
    }
}

/*
 * Reads and writes the nationality entry of team transfer data,
 * GetTagTeamTransfersQuery.Nationality, whose only field is a picture object handed to
 * MainAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object PictureAdapter5 : Adapter<GetTagTeamTransfersQuery.Nationality> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamTransfersQuery.Nationality {
        var picture: GetTagTeamTransfersQuery.Picture? = null
        while (true) {
            // The picture object is wrapped with obj() but not nullable(), so it is a required
            // nested object; if reading ends without it, missingField throws, and a repeated key
            // keeps the last one read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> picture = MainAdapter.obj()
                    .fromJson(reader, customScalarAdapters)

                else -> return GetTagTeamTransfersQuery.Nationality(
                    picture = picture ?: missingField(
                        reader,
                        "picture"
                    )
                )
            }
        }
    }

    /**
     * Writes the picture key and delegates its object body to MainAdapter through the same obj()
     * wrapper used when reading.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Nationality
    ) {
        writer.name("picture")
        MainAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "picture"
    )
}

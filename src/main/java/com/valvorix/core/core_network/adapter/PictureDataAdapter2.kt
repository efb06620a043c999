/*
 * Reads and writes the nationality object of GetTagTournamentTransfersQuery, which holds only a
 * required picture object parsed by MainStringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object PictureDataAdapter2 : Adapter<GetTagTournamentTransfersQuery.Nationality> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Nationality {
        var picture: GetTagTournamentTransfersQuery.Picture? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps MainStringAdapter so that it opens and closes the nested picture
                // object around its own reading.
                0 -> picture = MainStringAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent picture makes missingField throw; no default picture is put in its place.
        return GetTagTournamentTransfersQuery.Nationality(
            picture = picture ?: missingField(reader, "picture"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Nationality) {
        writer.name("picture")
        // toJson writes picture through the same wrapped adapter, so its output has the shape that
        // fromJson accepts.
        MainStringAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}

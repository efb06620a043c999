/*
 * Handles the Country object of a GetTagTournamentTransfersQuery response, whose only selected
 * field is a required nested picture object of type Picture1. MainTagAdapter, wrapped by obj(),
 * parses and writes that nested object. This adapter only finds the field, checks that it was
 * present and builds Country.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object PictureDataAdapter : Adapter<GetTagTournamentTransfersQuery.Country> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Country {
        var _picture: GetTagTournamentTransfersQuery.Picture1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each time selectName returns 0, the nested picture object is parsed, and the
                // loop ends on any other result.
                0 -> _picture = MainTagAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val picture = _picture
        if (picture == null) {
            missingField(reader, "picture")
        }

        return GetTagTournamentTransfersQuery.Country(
            picture = picture
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Country) {
        writer.name("picture")
        MainTagAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }

    private val RESPONSE_NAMES: List<String> = listOf("picture")
}

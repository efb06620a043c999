/*
 * Reads and writes GetTagTournamentTransfersQuery.Picture, an object with one required string
 * field "main", using Apollo's StringAdapter for the value. fromJson walks the object's names
 * until selectName reports no more listed fields, then builds the Picture. toJson writes the
 * single name and value in the form the reader expects.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object MainStringAdapter : Adapter<GetTagTournamentTransfersQuery.Picture> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Picture {
        var main: String? = null

        // Example: for {"main":"a","size":3}, index 0 stores "a", "size" is not in RESPONSE_NAMES
        // so it is skipped, and the next call ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "main" was absent, missingField throws instead of returning a Picture.
        return GetTagTournamentTransfersQuery.Picture(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Picture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }

    /**
     * Each name's position is the number matched in the when branches, so reordering this list
     * changes which variable a field lands in.
     */
    private val RESPONSE_NAMES = listOf(
        "main"
    )
}

/*
 * Reads and writes a Picture2, a JSON object with one required string field, main. fromJson keeps
 * reading names until selectName returns something other than 0 and then requires that main was
 * seen. toJson writes only that field and leaves the enclosing braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery.Picture2

object MainAdapter4 : Adapter<Picture2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Picture2 {
        var main: String? = null

        while (true) {
            when (reader.selectName(listOf("main"))) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField does not return normally, which lets main be passed below as non-null.
        if (main == null) {
            missingField(reader, "main")
        }

        return Picture2(
            main = main
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Picture2) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}

/*
 * Reads and writes Picture2 of GetTagTeamTransfersQuery as a JSON object that holds one required
 * string, main.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamTransfersQuery.Picture2

internal object MainFieldAdapter2 : Adapter<Picture2> {
    private val MAIN_KEYS = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Picture2 {
        var main: String? = null

        while (true) {
            // Only index 0 of MAIN_KEYS maps to main; any other result of selectName stops the
            // loop.
            when (reader.selectName(MAIN_KEYS)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing main makes missingField throw, so a Picture2 never carries a null main.
        return Picture2(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Picture2) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)

    }
}

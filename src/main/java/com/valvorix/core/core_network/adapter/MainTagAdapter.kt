/*
 * Reads and writes the picture object of the tag tournament transfers query, which carries one
 * required string, main.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

object MainTagAdapter : Adapter<GetTagTournamentTransfersQuery.Picture1> {
    private val RESPONSE_NAMES = listOf("main")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Picture1 {
        var main: String? = null
        while (true) {
            // Index 0 is "main"; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing main is rejected through missingField instead of yielding a Picture1 with a
        // null value, so main is non-null once the constructor is reached.
        if (main == null) {
            missingField(reader, "main")
        }
        return GetTagTournamentTransfersQuery.Picture1(
            main = main
        )
    }
    /**
     * Writes just the key and its value; the enclosing object is opened and closed by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.Picture1) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}

/*
 * Converts a query's Picture object to and from JSON through its single required string field
 * "main". fromJson reads names inside an object the caller has already opened, and toJson writes
 * that one field back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.Picture

object MainFieldAdapter : Adapter<Picture> {
    private val RESPONSE_NAMES = listOf("main")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Picture {
        var main: String? = null
        // Only index 0 keeps the loop going, so any other result ends reading; a repeated "main"
        // overwrites the earlier value, and an absent one reaches missingField below.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            main = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        return Picture(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Picture,
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}

/*
 * Converts GetTagTournamentTransfersQuery.Logo, whose single required key "url" can have any JSON
 * shape, reading and writing it through AnyAdapter. fromJson loops over the keys until selectName
 * stops matching and then insists that the url was found, and toJson hands off to writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

internal object UrlWrapperAdapter : Adapter<GetTagTournamentTransfersQuery.Logo> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentTransfersQuery.Logo {
        // Holds the decoded url as Any?, because its JSON type is not fixed.
        var url: Any? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter accepts a string, number, boolean, object or array alike.
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If no url was read, missingField throws with the reader's path instead of a Logo being
        // returned.
        return GetTagTournamentTransfersQuery.Logo(
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentTransfersQuery.Logo
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentTransfersQuery.Logo
    ) {
        // The surrounding braces belong to the caller.
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

/*
 * Reads and writes the logo object of a tournament header response, which carries one url field.
 * The url value is kept untyped through AnyAdapter, so whatever JSON value the server sends is
 * passed through as read. toJson writes it back under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object SecondaryUrlAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Logo> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTournamentHeaderDataByIdQuery.Logo {
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // url is required: if the object ends without that key, missingField raises an error
        // naming it instead of building a Logo.
        return GetTagTournamentHeaderDataByIdQuery.Logo(
            url = url ?: missingField(reader, "url"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Logo,
    ) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

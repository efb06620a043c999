/*
 * Converts the logo object of the team transfers response to and from JSON; the object has one
 * required url field. The value goes through AnyAdapter untyped, so the model holds the raw JSON
 * value, and toJson writes it back under url.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

internal object UrlAdapter2 : Adapter<GetTagTeamTransfersQuery.Logo> {
    private val RESPONSE_NAMES = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTeamTransfersQuery.Logo {
        var url: Any? = null
        // If the url key is repeated, the later value replaces the earlier one. The loop stops
        // when selectName returns anything but 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagTeamTransfersQuery.Logo(
            url = url ?: missingField(reader, "url"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Logo,
    ) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}

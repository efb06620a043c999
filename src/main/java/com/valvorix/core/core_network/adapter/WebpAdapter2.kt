/*
 * Converts the team icon's logo object, which carries one required string webp, between JSON and
 * GetTeamIconQuery.Logo.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamIconQuery

object WebpAdapter2 : Adapter<GetTeamIconQuery.Logo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamIconQuery.Logo {
        var webp: String? = null
        while (true) {
            // selectName yields 0 for "webp"; when no listed key is left, the else branch returns
            // the Logo, throwing through missingField if webp was never read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> webp = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetTeamIconQuery.Logo(
                    webp = webp ?: missingField(reader, "webp")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamIconQuery.Logo
    ) {
        // Only the webp key is written; the enclosing braces come from the caller.
        writer.name("webp")
        StringAdapter.toJson(writer, customScalarAdapters, value.webp)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "webp"
    )
}

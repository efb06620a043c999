/*
 * Reads and writes the logo object of the transfers widget top tournaments query, which holds a
 * single required webp string. fromJson scans the object for that key and throws through
 * missingField when it is absent. writeValue writes it into an object the caller opened, and
 * toJson only delegates.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

object WebpAdapter : Adapter<GetTransfersWidgetTopTournamentsQuery.Logo> {
    /**
     * The single entry maps to index 0 in the when below; any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf(
        "webp",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.Logo {
        var webp: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> webp = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object with no webp key, such as {}, makes missingField throw, so every Logo carries
        // a webp string.
        return GetTransfersWidgetTopTournamentsQuery.Logo(
            webp = webp ?: missingField(reader, "webp"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTransfersWidgetTopTournamentsQuery.Logo,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTransfersWidgetTopTournamentsQuery.Logo,
    ) {
        // The output holds only the webp key, the one field this object reads.
        writer.name("webp")
        StringAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}

/*
 * Maps the OnStatTournament part of SearchTagModelFragment to and from JSON, carrying only its id.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object IdOnlyAdapter : Adapter<SearchTagModelFragment.OnStatTournament> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.OnStatTournament {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES_1)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The id is required: an object lacking it, such as {}, reaches missingField, which throws
        // instead of building a tournament with no id.
        if (id == null) missingField(reader, "id")

        return SearchTagModelFragment.OnStatTournament(id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment.OnStatTournament) {
        // Writes only the id pair; the enclosing braces come from whichever caller opened the
        // object.
        writer.name(RESPONSE_NAMES_1[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES_1: List<String> = listOf(
        "id"
    )
}

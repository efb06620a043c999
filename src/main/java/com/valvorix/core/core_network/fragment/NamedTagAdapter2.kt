/*
 * Converts the tournament nested in SeasonTournamentFragment between JSON and Kotlin, with a
 * required id and name and an optional tag object read by a nested adapter. fromJson gathers the
 * three values first and validates afterwards, while toJson writes them back in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object NamedTagAdapter2 : Adapter<SeasonTournamentFragment.Tournament> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment.Tournament {
        var id: String? = null
        var name: String? = null
        var tag: SeasonTournamentFragment.Tag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES_1)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag may be null or absent; when present, obj() opens its nested object and hands
                // the fields to TitleExtraFragmentAdapter.
                2 -> tag = TitleExtraFragmentAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and name are checked, both after the loop, so a missing tag leaves it null while
        // a missing id or name throws.
        if (id == null) missingField(reader, "id")
        if (name == null) missingField(reader, "name")
        return SeasonTournamentFragment.Tournament(
            id = id,
            name = name,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTournamentFragment.Tournament) {
        writer.name(RESPONSE_NAMES_1[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES_1[1])
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(RESPONSE_NAMES_1[2])
        // A null tag is written as a JSON null rather than skipped.
        TitleExtraFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val RESPONSE_NAMES_1: List<String> = listOf(
        "id",
        "name",
        "tag"
    )
}

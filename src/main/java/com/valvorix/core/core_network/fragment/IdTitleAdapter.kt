/*
 * Converts MatchDetailsFragment.Tag to and from a JSON object with a required id string and a
 * required nested title object handled by TitleAdapter. Both fields are gathered in a
 * name-matching loop and checked only after the object has been read.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object IdTitleAdapter : Adapter<MatchDetailsFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailsFragment.Tag {
        var id: String? = null
        var title: TitleFragment.Name? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the optional nested fields in the other adapters, title is wrapped with
                // obj() alone, with no nullable() step.
                1 -> title = TitleAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MatchDetailsFragment.Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchDetailsFragment.Tag,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        TitleAdapter.obj()
            .toJson(writer, customScalarAdapters, value.title)
    }
}

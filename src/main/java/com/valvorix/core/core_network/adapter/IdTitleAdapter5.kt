/*
 * Reads and writes the OnPost object of GetUserCommentsQuery: a required id string and an optional
 * title object handled by DefaultValueAdapter13. On read, the order of fields in the JSON does not
 * matter, because selectName returns the index of whichever listed name comes next.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetUserCommentsQuery.OnPost
import com.valvorix.core.core_network.GetUserCommentsQuery.Title1

object IdTitleAdapter5 : Adapter<OnPost> {
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPost {
        var id: String? = null
        var title: Title1? = null
        // Index 0 fills id and index 1 fills title; any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter13.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing id makes missingField throw; title stays null when it is absent or JSON null.
        return OnPost(
            id = id ?: missingField(reader, "id"),
            title = title,
        )
    }

    /**
     * Both names are always written, and a null title is emitted as JSON null through the
     * nullable() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPost) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter13.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
}

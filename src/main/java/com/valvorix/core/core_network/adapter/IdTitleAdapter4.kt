/*
 * Converts the OnNews part of GetUserCommentsQuery to and from JSON: id is read as a plain string
 * and title as a nested object through DefaultValueAdapter14. Both fields are required, and they
 * may arrive in either order because each is matched by its index in FIELD_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetUserCommentsQuery.OnNews
import com.valvorix.core.core_network.GetUserCommentsQuery.Title

object IdTitleAdapter4 : Adapter<OnNews> {
    private val FIELD_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNews {
        var id: String? = null
        var title: Title? = null

        while (true) {
            // 0 and 1 follow the order of FIELD_NAMES, id then title; any other result ends the
            // loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter14.obj(
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both checks run after the loop, so a missing id is reported before a missing title;
        // missingField throws on the first one it finds.
        if (id == null) {
            missingField(reader, "id")
        }

        if (title == null) {
            missingField(reader, "title")
        }

        return OnNews(id, title)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNews) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        DefaultValueAdapter14.obj(
            false
        ).toJson(writer, customScalarAdapters, value.title)
    }
}

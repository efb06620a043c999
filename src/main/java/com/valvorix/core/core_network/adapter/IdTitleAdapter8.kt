/*
 * Converts GetBestPostsQuery.Blog, an object with two required strings "id" and "title", between
 * JSON and Kotlin. The fields may arrive in either order, because selectName returns the index of
 * whichever listed name comes next. Both must be present or missingField throws.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetBestPostsQuery

object IdTitleAdapter8 : Adapter<GetBestPostsQuery.Blog> {
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Blog {
        var id: String? = null
        var title: String? = null
        while (true) {
            // Index 0 is "id" and 1 is "title", matching the order in RESPONSE_NAMES. Reordering
            // that list without changing these branches would swap the two values.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"title":"A","id":"7"} gives Blog(id = "7", title = "A"), while an object
        // holding only "id" fails on "title".
        return GetBestPostsQuery.Blog(
                id = id ?: missingField(reader, "id"),
                title = title ?: missingField(reader, "title")
        )
    }

    /**
     * Output always writes "id" before "title", whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Blog) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}

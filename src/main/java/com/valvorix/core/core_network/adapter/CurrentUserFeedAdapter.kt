/*
 * Maps the single "currentUserFeed" key of a JSON object to and from a PostQueries value, and
 * hands the nested object to ItemsAdapter. When reading, currentUserFeed stays null if the key is
 * absent or holds JSON null, so no missingField check is made. When writing, the key is always
 * emitted, with a JSON null when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery

object CurrentUserFeedAdapter : Adapter<GetCurrentUserHasPostsQuery.PostQueries> {
    private val RESPONSE_NAMES = listOf("currentUserFeed")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserHasPostsQuery.PostQueries {
        var currentUserFeed: GetCurrentUserHasPostsQuery.CurrentUserFeed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes ItemsAdapter open and close the nested object itself, and nullable()
                // lets a JSON null come through as null instead of failing.
                0 -> currentUserFeed = ItemsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetCurrentUserHasPostsQuery.PostQueries(currentUserFeed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.PostQueries) {
        writer.name("currentUserFeed")
        ItemsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentUserFeed)
    }
}

/*
 * Converts the data of PostsFeedQuery to and from JSON. Its one required field, postQueries, is a
 * nested object read and written by FeedAdapter and typed with the Posts class of
 * PostsFeedEditorialQuery.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.PostsFeedEditorialQuery

object PostQueriesWrapperAdapter : Adapter<PostsFeedQuery.Data> {
    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedQuery.Data {
        var postQueries: PostsFeedEditorialQuery.Posts? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Each postQueries key seen replaces the previous value, and the loop ends as soon as
            // selectName returns anything but 0.
            postQueries = FeedAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // missingField throws when the key never appeared, so Data is never built with a null
        // postQueries.
        return PostsFeedQuery.Data(
            postQueries = postQueries ?: missingField(reader, "postQueries")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedQuery.Data) {
        writer.name("postQueries")
        FeedAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}

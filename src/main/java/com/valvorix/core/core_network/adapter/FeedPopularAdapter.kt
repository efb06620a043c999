/*
 * Converts the feedPopular field of a popular posts query between JSON and
 * PostsFeedPopularQuery.Posts, handing the nested object to TcTypedAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsFeedPopularQuery

public object FeedPopularAdapter : Adapter<PostsFeedPopularQuery.Posts> {
    private val FIELD_NAMES = listOf<String>("feedPopular")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedPopularQuery.Posts {
        var feedPopular: PostsFeedPopularQuery.FeedPopular? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The chain applies from the outside in. nullable() returns null for a JSON null;
                // otherwise obj(true) buffers the object and passes it to TcTypedAdapter.
                0 -> feedPopular = TcTypedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing feedPopular leaves null here, with no missingField check.
        return PostsFeedPopularQuery.Posts(feedPopular)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedPopularQuery.Posts) {
        writer.name("feedPopular")
        TcTypedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedPopular)
    }
}

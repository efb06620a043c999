/*
 * Converts the data of the popular-posts feed query, which holds one required posts object, to and
 * from JSON. FeedPopularAdapter handles the nested object in both directions, and toJson forwards
 * to writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsFeedPopularQuery

object PostsAdapter : Adapter<PostsFeedPopularQuery.Data>{
    private val FIELD_NAMES = listOf("posts")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedPopularQuery.Data) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedPopularQuery.Data {
        var posts: PostsFeedPopularQuery.Posts? = null
        // Reads posts each time it is the next name, so a repeated key keeps the last value. The
        // loop ends on any other selectName result.
        while (reader.selectName(FIELD_NAMES) == 0) {
            posts = FeedPopularAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // Without a posts key, missingField fails the parse.
        return PostsFeedPopularQuery.Data(
            posts = posts ?: missingField(reader, "posts")
        )
    }

    /**
     * Emits only the posts pair, leaving the enclosing object to the caller.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedPopularQuery.Data) {
        writer.name("posts")
        FeedPopularAdapter.obj().toJson(writer, customScalarAdapters, value.posts)
    }
}

/*
 * Holds the root response adapter of PostsFeedEditorialQuery. Its Data adapter reads the top-level
 * posts field and passes the nested object to FeedAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsFeedEditorialQuery

object PostsFeedEditorialQuery_ResponseAdapter {

    /**
     * Data reads the fields of the response's data object; the enclosing object only groups it.
     */
    object Data : Adapter<PostsFeedEditorialQuery.Data> {
        private val RESPONSE_NAMES = listOf("posts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedEditorialQuery.Data {
            var posts: PostsFeedEditorialQuery.Posts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() lets FeedAdapter read inside the nested posts object instead of at the
                    // root.
                    0 -> posts = FeedAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // posts is required, so a response without it makes missingField throw rather than
            // yield an empty feed.
            return PostsFeedEditorialQuery.Data(
                posts = posts ?: missingField(reader, "posts"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedEditorialQuery.Data) {
            writer.name("posts")
            // Only the posts name and value are written; the caller opens and closes the
            // surrounding object.
            FeedAdapter.obj().toJson(writer, customScalarAdapters, value.posts)
        }
    }
}

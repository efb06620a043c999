/*
 * Reads and writes the top-level Data of TagPopularPostsQuery. Its one required field,
 * postQueries, is handed to FeedPopularQueryAdapter through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagPopularPostsQuery
import java.io.IOException

internal object PostQueriesAdapter : Adapter<TagPopularPostsQuery.Data> {
    private val responseNames = listOf("postQueries")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagPopularPostsQuery.Data {
        // Holds the parsed value until the loop ends. If it is still null afterwards, the key
        // never appeared.
        var _postQueries: TagPopularPostsQuery.PostQueries? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _postQueries = FeedPopularQueryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when postQueries was not found, so a Data is never returned with it
        // unset.
        return TagPopularPostsQuery.Data(
            postQueries = _postQueries ?: missingField(reader, "postQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPopularPostsQuery.Data,
    ) {
        writer.name("postQueries")
        // obj() opens and closes the nested object around whatever FeedPopularQueryAdapter writes.
        FeedPopularQueryAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}

/*
 * Converts the best-posts query's Data to and from JSON. Its one required key, postQueries, is
 * read and written by FeedNonEditorialPopularAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery

object GetBestPostsQuery_ResponseAdapter : Adapter<GetBestPostsQuery.Data> {
    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Data {
        var postQueries: GetBestPostsQuery.PostQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() has FeedNonEditorialPopularAdapter read the nested object's fields. A
                // repeated postQueries key keeps the last value read.
                0 -> postQueries = FeedNonEditorialPopularAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If postQueries was never read, missingField throws and names the key, so callers never
        // receive Data with that field absent.
        return GetBestPostsQuery.Data(
            postQueries = postQueries ?: missingField(reader, "postQueries"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Data) {
        writer.name("postQueries")
        // postQueries is written as a nested object using the same adapter.
        FeedNonEditorialPopularAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}

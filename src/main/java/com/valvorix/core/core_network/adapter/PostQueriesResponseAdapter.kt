/*
 * Converts the top-level data object of GetBestPostsQuery between JSON and GetBestPostsQuery.Data.
 * Its one required field, postQueries, is read and written through FeedNonEditorialPopularAdapter
 * wrapped in obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery

object PostQueriesResponseAdapter : Adapter<GetBestPostsQuery.Data> {
    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Data {
        var _postQueries: GetBestPostsQuery.PostQueries? = null
        // Reading continues only while selectName returns 0 for postQueries. Any other result ends
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _postQueries = FeedNonEditorialPopularAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent postQueries ends in missingField, so a returned Data never holds a null
        // postQueries.
        return GetBestPostsQuery.Data(
            postQueries = _postQueries ?: missingField(reader, "postQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBestPostsQuery.Data
    ) {
        // Only the name/value pair is written; the caller opens and closes the enclosing object.
        writer.name("postQueries")
        FeedNonEditorialPopularAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}

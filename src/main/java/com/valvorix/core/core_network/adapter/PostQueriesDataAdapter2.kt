/*
 * Converts the top-level data object of TagPostsQuery between JSON and TagPostsQuery.Data. Its
 * single required postQueries field is handled by FeedAdapter6 wrapped in obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagPostsQuery

object PostQueriesDataAdapter2 : Adapter<TagPostsQuery.Data> {
    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPostsQuery.Data {
        var _postQueries: TagPostsQuery.PostQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper here, so postQueries is read as an object. A
                // repeated key replaces the earlier value.
                0 -> _postQueries =
                    FeedAdapter6.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Without a postQueries key, the read ends in missingField instead of producing Data.
        return TagPostsQuery.Data(
            postQueries = _postQueries ?: missingField(reader, "postQueries")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPostsQuery.Data) {
        writer.name("postQueries")
        FeedAdapter6.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}

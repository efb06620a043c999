/*
 * Converts the Data of the current-user-has-posts query to and from JSON. The nested Data adapter
 * reads one required key, postQueries, and passes that object to CurrentUserFeedAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery

object GetCurrentUserHasPostsQuery_ResponseAdapter {

    object Data : Adapter<GetCurrentUserHasPostsQuery.Data> {
        private val RESPONSE_NAMES = listOf("postQueries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserHasPostsQuery.Data {
            var postQueries: GetCurrentUserHasPostsQuery.PostQueries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() has CurrentUserFeedAdapter read the nested object's fields. A second
                    // postQueries key would overwrite the first.
                    0 -> postQueries = CurrentUserFeedAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing postQueries key makes missingField throw, so a Data is only built once the
            // field has been read.
            return GetCurrentUserHasPostsQuery.Data(
                postQueries = postQueries ?: missingField(reader, "postQueries"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.Data) {
            writer.name("postQueries")
            // The field is written as a nested object with the same adapter that reads it.
            CurrentUserFeedAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
        }
    }
}

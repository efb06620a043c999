/*
 * Converts the response data of GetCurrentUserHasPostsQuery between JSON and its Data class. Its
 * single required field "postQueries" is a nested object that CurrentUserFeedAdapter handles
 * through obj(). Parsing fails via missingField when the field is absent.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery

object PostQueriesAdapter3 : Adapter<GetCurrentUserHasPostsQuery.Data> {
    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCurrentUserHasPostsQuery.Data {
        var postQueries: GetCurrentUserHasPostsQuery.PostQueries? = null
        // Each round either parses "postQueries" or ends the loop when selectName returns
        // something other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> postQueries = CurrentUserFeedAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // An absent "postQueries" leaves the variable null, and missingField throws here instead
        // of returning Data.
        return GetCurrentUserHasPostsQuery.Data(
            postQueries ?: missingField(reader, "postQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCurrentUserHasPostsQuery.Data
    ) {
        writer.name("postQueries")
        // The adapter is not wrapped in nullable(), so postQueries is written as an object and is
        // non-null on output.
        CurrentUserFeedAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}

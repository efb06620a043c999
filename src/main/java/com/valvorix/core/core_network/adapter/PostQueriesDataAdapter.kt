/*
 * Converts the Data root of the blog posts feed query, whose required postQueries object is parsed
 * and written by FeedDataAdapter2, while the caller supplies the outer braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.BlogPostsFeedQuery

object PostQueriesDataAdapter : Adapter<BlogPostsFeedQuery.Data> {

    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogPostsFeedQuery.Data {

        var _postQueries: BlogPostsFeedQuery.PostQueries? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only one that exists, so once selectName stops returning it the
                // loop exits and the collected value is checked.
                0 -> _postQueries =
                    FeedDataAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the response has no postQueries, missingField stops parsing here, so
        // BlogPostsFeedQuery.Data is never built with a null field.
        if (_postQueries == null) {
            missingField(reader, "postQueries")
        }

        return BlogPostsFeedQuery.Data(
            postQueries = _postQueries
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlogPostsFeedQuery.Data) {

        writer.name("postQueries")
        // obj() wraps the output of FeedDataAdapter2 in its own braces inside the outer object.
        FeedDataAdapter2.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}

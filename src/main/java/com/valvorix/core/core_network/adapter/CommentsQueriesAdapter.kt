/*
 * Parses and writes the Data of CommentListQuery, whose only top-level field, commentsQueries, is
 * delegated to FeedQueryDataAdapter wrapped as an unbuffered object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.CommentListQuery
import java.io.IOException

object CommentsQueriesAdapter : com.apollographql.apollo3.api.Adapter<CommentListQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "commentsQueries"
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): CommentListQuery.Data {
        var _commentsQueries: CommentListQuery.CommentsQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _commentsQueries =
                    com.apollographql.apollo3.api.Adapters.obj(FeedQueryDataAdapter)
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // commentsQueries is required. If the key was absent, the variable is still null and
        // missingField stops parsing with an error naming the field, so Data is never built
        // without it.
        return CommentListQuery.Data(
            commentsQueries = _commentsQueries ?: com.apollographql.apollo3.api.missingField(
                reader, "commentsQueries"
            )
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: CommentListQuery.Data
    ) {
        // The value is written straight after its name with no nullable wrapper, which matches the
        // non-null field read in fromJson.
        writer.name("commentsQueries")
        com.apollographql.apollo3.api.Adapters.obj(FeedQueryDataAdapter)
            .toJson(writer, customScalarAdapters, value.commentsQueries)
    }
}

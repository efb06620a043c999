package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.CommentListQuery
import java.io.IOException

/**
 * The same adapter wrapping is used for both directions so read and written shapes agree.
 */
object CommentsQueriesAdapter : com.apollographql.apollo3.api.a<CommentListQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "commentsQueries"
    )

    @Throws(IOException::class)
    override fun a(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.n
    ): CommentListQuery.Data {
        var _commentsQueries: CommentListQuery.CommentsQueries? = null
        while (true) {
            // Only commentsQueries is recognised; any other selector result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _commentsQueries =
                    com.apollographql.apollo3.api.b.d(FeedQueryDataAdapter, false, 1, null)
                        .a(reader, customScalarAdapters)

                else -> break
            }
        }
        // commentsQueries is required: its absence is reported with the field name instead of
        // building Data.
        return CommentListQuery.Data(
            commentsQueries = _commentsQueries ?: com.apollographql.apollo3.api.f.a(
                reader, "commentsQueries"
            )
        )
    }

    override fun b(
        writer: com.apollographql.apollo3.api.json.f,
        customScalarAdapters: com.apollographql.apollo3.api.n,
        value: CommentListQuery.Data
    ) {
        writer.name("commentsQueries")
        com.apollographql.apollo3.api.b.d(FeedQueryDataAdapter, false, 1, null)
            .b(writer, customScalarAdapters, value.commentsQueries)
    }
}

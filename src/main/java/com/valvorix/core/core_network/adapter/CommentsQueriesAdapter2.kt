/*
 * Converts the Data of CommentListThreadQuery to and from JSON, where the only field,
 * commentsQueries, is a required nested object handled by FeedAdapter3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CommentListThreadQuery.CommentsQueries
import com.valvorix.core.core_network.CommentListThreadQuery.Data

object CommentsQueriesAdapter2 : Adapter<Data> {
    private val FIELD_NAMES = listOf("commentsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var commentsQueries: CommentsQueries? = null

        while (true) {
            // Index 0 is commentsQueries; any other result from selectName means no listed field
            // is left and ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> commentsQueries = FeedAdapter3.obj(
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a nullable() wrapper the field is required: if the loop never set it,
        // missingField throws instead of building Data with null.
        if (commentsQueries == null) {
            missingField(reader, "commentsQueries")
        }

        return Data(commentsQueries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("commentsQueries")
        FeedAdapter3.obj(
            false
        ).toJson(writer, customScalarAdapters, value.commentsQueries)
    }
}

/*
 * Converts DiscussionMainInfoQuery.Data, the top-level data object that holds an optional
 * userDiscussionsQueries entry. The nested object goes through
 * FetchUserDiscussionsByThreadIdsAdapter with an unbuffered obj() wrapper and nullable(), so JSON
 * null and Kotlin null map to each other in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery

object UserDiscussionsQueriesAdapter : Adapter<DiscussionMainInfoQuery.Data> {
    private val RESPONSE_NAMES = listOf("userDiscussionsQueries")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionMainInfoQuery.Data
    ) {
        writer.name("userDiscussionsQueries")
        // The key is always written, and JSON null is emitted when the value is null.
        FetchUserDiscussionsByThreadIdsAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DiscussionMainInfoQuery.Data {
        var userDiscussionsQueries: DiscussionMainInfoQuery.UserDiscussionsQueries? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> userDiscussionsQueries = FetchUserDiscussionsByThreadIdsAdapter
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // No missingField call is made, so both an absent key and an explicit null give
        // Data(userDiscussionsQueries = null).
        return DiscussionMainInfoQuery.Data(
            userDiscussionsQueries = userDiscussionsQueries
        )
    }
}

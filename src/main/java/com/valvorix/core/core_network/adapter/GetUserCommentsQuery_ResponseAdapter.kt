/*
 * Converts the user-comments query's Data to and from JSON. The nested Data adapter reads one
 * required key, commentsQueries, and hands that object to ByUserAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetUserCommentsQuery

object GetUserCommentsQuery_ResponseAdapter {

    object Data : Adapter<GetUserCommentsQuery.Data> {
        private val RESPONSE_NAMES = listOf("commentsQueries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Data {
            var commentsQueries: GetUserCommentsQuery.CommentsQueries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() lets ByUserAdapter read the nested object's fields. No nullable() is
                    // applied, because the field is required.
                    0 -> commentsQueries = ByUserAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // When commentsQueries was never read, missingField throws and names the key, so no
            // Data is produced without it.
            return GetUserCommentsQuery.Data(
                commentsQueries = commentsQueries ?: missingField(reader, "commentsQueries"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Data) {
            writer.name("commentsQueries")
            // commentsQueries is written as a nested object through the same adapter.
            ByUserAdapter.obj().toJson(writer, customScalarAdapters, value.commentsQueries)
        }
    }
}

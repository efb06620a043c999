/*
 * Reads and writes the top-level data of GetUserCommentsQuery, which holds one object under the
 * key "commentsQueries". fromJson hands that object to ByUserAdapter wrapped by obj(), and toJson
 * writes the same key back through the same wrapped adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetUserCommentsQuery

object CommentsQueriesResponseAdapter : Adapter<GetUserCommentsQuery.Data> {

    /**
     * The position of a name in this list is the index selectName returns, so 0 means
     * "commentsQueries".
     */
    private val RESPONSE_KEYS = listOf(
        "commentsQueries",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetUserCommentsQuery.Data {
        var commentsQueries: GetUserCommentsQuery.CommentsQueries? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> commentsQueries = ByUserAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so a response without the key fails here instead of producing Data.
        if (commentsQueries == null) {
            missingField(reader, "commentsQueries")
        }
        return GetUserCommentsQuery.Data(
            commentsQueries = commentsQueries,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserCommentsQuery.Data,
    ) {
        writer.name("commentsQueries")
        // obj() opens and closes the nested object around ByUserAdapter's fields.
        ByUserAdapter.obj().toJson(writer, customScalarAdapters, value.commentsQueries)
    }
}

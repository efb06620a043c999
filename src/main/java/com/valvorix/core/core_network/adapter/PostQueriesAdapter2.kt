/*
 * Parses and writes the top-level Data of the posts-by-id query, which must contain "postQueries".
 * The nested object is passed to GetAdapter2 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsByIdQuery

object PostQueriesAdapter2 : Adapter<PostsByIdQuery.Data> {

    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.Data {

        var _postQueries: PostsByIdQuery.PostQueries? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The unbuffered obj() wrapper opens and closes the nested object around
                // GetAdapter2's own field reads.
                0 -> _postQueries = GetAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Data without postQueries is rejected, because missingField raises an error instead of
        // returning, so the constructor below only receives a non-null value.
        if (_postQueries == null) {
            missingField(reader, "postQueries")
        }

        return PostsByIdQuery.Data(
            postQueries = _postQueries
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByIdQuery.Data) {

        writer.name("postQueries")
        GetAdapter2.obj().toJson(writer, customScalarAdapters, value.postQueries)

    }
}

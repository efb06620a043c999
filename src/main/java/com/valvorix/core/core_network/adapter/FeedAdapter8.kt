/*
 * Converts the postQueries object of the posts-by-user query to and from JSON. The nested feed
 * object goes through TcFragmentWithTypenameAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsByUserIdQuery

/**
 * Reads and writes postQueries of PostsByUserIdQuery: the author's feed page, which may be null.
 */
object FeedAdapter8 : Adapter<PostsByUserIdQuery.PostQueries> {
    private val RESPONSE_NAMES = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByUserIdQuery.PostQueries {
        var _feed: PostsByUserIdQuery.Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) asks for the buffered object adapter, which reads the whole feed
                // object before TcFragmentWithTypenameAdapter sees its fields. nullable() maps a
                // JSON null to null.
                0 -> _feed = TcFragmentWithTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent feed key leaves _feed null, which is the same result as an explicit JSON null.
        return PostsByUserIdQuery.PostQueries(
            feed = _feed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByUserIdQuery.PostQueries) {
        writer.name("feed")
        // The feed key is always written, with JSON null when value.feed is null.
        TcFragmentWithTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
}

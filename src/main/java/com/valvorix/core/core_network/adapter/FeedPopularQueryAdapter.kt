/*
 * Converts the PostQueries wrapper and its single optional feedPopular field between JSON and the
 * model, handing the nested object to TypenameFragmentAdapter21. Reading and writing use the same
 * wrapped adapter chain, so the two directions stay symmetrical.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagPopularPostsQuery.FeedPopular
import com.valvorix.core.core_network.TagPopularPostsQuery.PostQueries

object FeedPopularQueryAdapter : Adapter<PostQueries> {
    private val RESPONSE_NAMES = listOf("feedPopular")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostQueries {
        var _feedPopular: FeedPopular? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before TypenameFragmentAdapter21 sees it, so
                // that adapter may rewind over it. nullable() turns a JSON null into a null
                // feedPopular before the nested adapter is reached.
                0 -> _feedPopular =
                    TypenameFragmentAdapter21.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No missingField check is made, so a response without the key still builds PostQueries
        // with feedPopular left null.
        return PostQueries(
            feedPopular = _feedPopular,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostQueries) {
        writer.name("feedPopular")
        TypenameFragmentAdapter21.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedPopular)
    }
}

/*
 * Converts the data of PostsDraftsByUserIdQuery, a single required postQueries object, to and from
 * JSON. CurrentUserFeedAdapter2 handles the nested object in both directions, wrapped by obj() so
 * the surrounding braces are read and written around it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery.PostQueries
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery.Data

object PostQueriesAdapter5 : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("postQueries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _postQueries: PostQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _postQueries = CurrentUserFeedAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // postQueries is required: an absent key throws through missingField before Data is built,
        // so Data never holds a null here.
        if (_postQueries == null) {
            missingField(reader, "postQueries")
        }
        return Data(_postQueries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("postQueries")
        CurrentUserFeedAdapter2.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}

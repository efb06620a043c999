/*
 * Converts the "content" JSON object of a club main feed response to and from
 * ClubMainFeedQuery.Data. The nested object is handed to FeedPalAdapter wrapped by obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ClubMainFeedQuery

object ContentAdapter3 : Adapter<ClubMainFeedQuery.Data> {
    private val RESPONSE_NAMES = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.Data {
        var _content: ClubMainFeedQuery.Content? = null
        while (true) {
            // selectName yields 0 only for "content", and any other result ends the loop, so the
            // key is found wherever it sits among the keys read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _content = FeedPalAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "content" never appeared, missingField raises an error instead of building Data with
        // a null field.
        return ClubMainFeedQuery.Data(
            content = _content ?: missingField(reader, "content")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.Data) {
        writer.name("content")
        FeedPalAdapter.obj().toJson(writer, customScalarAdapters, value.content)
    }
}

/*
 * Converts the content object of the club main-feed query to and from JSON. Its only key, feedPAL,
 * is read and written by PaginatedItemsAdapter4, and the value may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ClubMainFeedQuery

object FeedPalAdapter : Adapter<ClubMainFeedQuery.Content> {
    private val RESPONSE_NAMES = listOf("feedPAL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClubMainFeedQuery.Content {
        var feedPAL: ClubMainFeedQuery.FeedPAL? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() accepts a JSON null. Otherwise obj() has PaginatedItemsAdapter4 read
                // the object's fields. A repeated feedPAL key keeps the last value.
                0 -> feedPAL = PaginatedItemsAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing feedPAL key raises no error. The field simply stays null.
        return ClubMainFeedQuery.Content(
            feedPAL = feedPAL,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubMainFeedQuery.Content) {
        writer.name("feedPAL")
        // The key is always written, with JSON null for a null feedPAL.
        PaginatedItemsAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.feedPAL)
    }
}

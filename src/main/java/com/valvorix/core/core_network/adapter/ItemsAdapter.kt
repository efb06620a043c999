/*
 * Turns the current user's feed object into CurrentUserFeed and back. fromJson reads the fields of
 * an already opened object, and toJson writes into one opened by the caller. The list is parsed
 * element by element and checked for presence only after the scan ends.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery.CurrentUserFeed
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery.Item

/**
 * Maps CurrentUserFeed's required "items" list, with each element read by IdDataAdapter2.
 */
object ItemsAdapter : Adapter<CurrentUserFeed> {
    private val RESPONSE_NAMES = listOf("items")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserFeed {
        var _items: List<Item>? = null

        // The loop ends when selectName reports no further listed field. A repeated items key
        // replaces the list read before it.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _items = IdDataAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty array is accepted and yields an empty list, while an absent key makes
        // missingField throw.
        return CurrentUserFeed(
            items = _items ?: missingField(reader, "items")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserFeed) {
        writer.name("items")
        IdDataAdapter2.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
}

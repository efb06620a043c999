/*
 * Converts the discussion-unread-comments query's userDiscussions object to and from JSON. Its one
 * required key holds an array. Each element of the array is read and written by
 * UnreadMessagesCountAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionUnreadCommentsQuery

object FetchUserDiscussionsAdapter : Adapter<DiscussionUnreadCommentsQuery.UserDiscussionsQueries> {
    private val RESPONSE_NAMES = listOf("fetchUserDiscussionsByThreadIDs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionUnreadCommentsQuery.UserDiscussionsQueries {
        var fetchUserDiscussionsByThreadIDs: List<DiscussionUnreadCommentsQuery.FetchUserDiscussionsByThreadID>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array and passes each element to UnreadMessagesCountAdapter
                // through obj(). Neither the array nor its elements are wrapped in nullable().
                0 -> fetchUserDiscussionsByThreadIDs = UnreadMessagesCountAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when the key never appeared. An empty array gives an empty list,
        // which passes this check because only null fails it.
        return DiscussionUnreadCommentsQuery.UserDiscussionsQueries(
            fetchUserDiscussionsByThreadIDs = fetchUserDiscussionsByThreadIDs ?: missingField(reader, "fetchUserDiscussionsByThreadIDs"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionUnreadCommentsQuery.UserDiscussionsQueries) {
        writer.name("fetchUserDiscussionsByThreadIDs")
        // Writes the list back as a JSON array, with each element written as an object.
        UnreadMessagesCountAdapter.obj().list().toJson(writer, customScalarAdapters, value.fetchUserDiscussionsByThreadIDs)
    }
}

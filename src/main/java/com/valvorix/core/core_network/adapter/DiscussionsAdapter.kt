/*
 * Maps the user-discussions object of DiscussionCommentsQuery to and from JSON. Its only field,
 * fetchUserDiscussionsByThreadIDs, is a required array whose elements are each parsed by
 * ThreadInitialCommentDataAdapter wrapped for objects and lists. Reading and writing use the same
 * field name and keep the array order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionCommentsQuery

object DiscussionsAdapter : Adapter<DiscussionCommentsQuery.DiscussionCommentsUserDiscussions> {

    private val RESPONSE_NAMES = listOf("fetchUserDiscussionsByThreadIDs")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DiscussionCommentsQuery.DiscussionCommentsUserDiscussions {
        var fetchUserDiscussionsByThreadIDs: List<DiscussionCommentsQuery.FetchUserDiscussionsByThreadID>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array element by element in order, so an empty array gives
                // an empty list, which passes the null check below.
                0 -> fetchUserDiscussionsByThreadIDs = ThreadInitialCommentDataAdapter.obj(false).list().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // Only an absent key leaves the variable null and makes missingField throw.
        return DiscussionCommentsQuery.DiscussionCommentsUserDiscussions(
            fetchUserDiscussionsByThreadIDs = fetchUserDiscussionsByThreadIDs
                ?: missingField(reader, "fetchUserDiscussionsByThreadIDs")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionCommentsQuery.DiscussionCommentsUserDiscussions,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DiscussionCommentsQuery.DiscussionCommentsUserDiscussions,
    ) {
        // Each element is written as its own JSON object inside the array, in list order.
        writer.name("fetchUserDiscussionsByThreadIDs")
        ThreadInitialCommentDataAdapter.obj(false).list().toJson(
            writer,
            customScalarAdapters,
            value.fetchUserDiscussionsByThreadIDs
        )
    }
}

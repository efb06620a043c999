/*
 * Reads and writes the CurrentUserDiscussions object of CurrentUserDiscussionsUnreadCommentsQuery,
 * which holds one required integer, unreadDiscussionsCount.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery

object UnreadDiscussionsCountAdapter : Adapter<CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions> {
    private val RESPONSE_NAMES = listOf("unreadDiscussionsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions {
        // A nullable Int lets an absent key be told apart from a real count; a count of 0 is a
        // present value and passes the missingField check.
        var unreadDiscussionsCount: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unreadDiscussionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the loop ended without seeing the key, the variable is still null and missingField
        // raises an error instead of building the object.
        return CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions(
            unreadDiscussionsCount = unreadDiscussionsCount ?: missingField(reader, "unreadDiscussionsCount")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions
    ) {
        writer.name("unreadDiscussionsCount")
        // IntAdapter writes the count as a JSON number under the same key that fromJson looks for.
        IntAdapter.toJson(writer, customScalarAdapters, value.unreadDiscussionsCount)
    }
}

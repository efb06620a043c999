/*
 * Maps the discussion-by-thread result of the unread-comments query to and from
 * FetchUserDiscussionsByThreadID, which carries a single required unreadMessagesCount integer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.DiscussionUnreadCommentsQuery.FetchUserDiscussionsByThreadID

object UnreadMessagesCountAdapter : Adapter<FetchUserDiscussionsByThreadID> {
    private val RESPONSE_NAMES: List<String> = listOf("unreadMessagesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUserDiscussionsByThreadID {
        var unreadMessagesCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter is not wrapped in nullable(), so only a numeric value is expected
                // under this name.
                0 -> unreadMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent unreadMessagesCount makes missingField throw. A count of 0 is kept as 0, since
        // only null triggers the fallback.
        return FetchUserDiscussionsByThreadID(
            unreadMessagesCount = unreadMessagesCount ?: missingField(reader, "unreadMessagesCount")
        )
    }

    /**
     * Writes just the one name and number. Whoever calls this adapter opens and closes the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUserDiscussionsByThreadID) {
        writer.name("unreadMessagesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessagesCount)
    }
}

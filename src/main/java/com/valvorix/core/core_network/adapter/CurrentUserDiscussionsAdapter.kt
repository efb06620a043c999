/*
 * Reads and writes the UserDiscussionsQueries level of CurrentUserDiscussionsUnreadCommentsQuery,
 * a wrapper with one optional field, currentUserDiscussions, whose contents are parsed by
 * UnreadDiscussionsCountAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery
import java.io.IOException

object CurrentUserDiscussionsAdapter :
    com.apollographql.apollo3.api.Adapter<CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries> {
    private val RESPONSE_NAMES = listOf(
        "currentUserDiscussions"
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries {
        var _currentUserDiscussions: CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions? =
            null
        // Index 0 from selectName is currentUserDiscussions, and anything else ends the loop. A
        // repeated key is read again, and the later value replaces the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Adapters.nullable makes the field nullable, so null in the JSON yields null rather than an
                // error.
                0 -> _currentUserDiscussions = com.apollographql.apollo3.api.Adapters.nullable(
                    com.apollographql.apollo3.api.Adapters.obj(
                        UnreadDiscussionsCountAdapter
                    )
                ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // There is no missingField check here, so both an absent key and an explicit JSON null
        // give a result whose currentUserDiscussions is null.
        return CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries(_currentUserDiscussions)
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries
    ) {
        writer.name("currentUserDiscussions")
        // Writing uses the same nullable wrapper as reading, so a null value is emitted as JSON
        // null under the name rather than being left out.
        com.apollographql.apollo3.api.Adapters.nullable(
            com.apollographql.apollo3.api.Adapters.obj(
                UnreadDiscussionsCountAdapter
            )
        ).toJson(writer, customScalarAdapters, value.currentUserDiscussions)
    }
}

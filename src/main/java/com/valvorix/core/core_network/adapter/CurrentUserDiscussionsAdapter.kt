package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery
import java.io.IOException

object CurrentUserDiscussionsAdapter :
    com.apollographql.apollo3.api.a<CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries> {
    private val RESPONSE_NAMES = listOf(
        "currentUserDiscussions"
    )

    @Throws(IOException::class)
    override fun a(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.n
    ): CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries {
        var _currentUserDiscussions: CurrentUserDiscussionsUnreadCommentsQuery.CurrentUserDiscussions? =
            null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // b.b makes the field nullable, so null in the JSON yields null rather than an
                // error.
                0 -> _currentUserDiscussions = com.apollographql.apollo3.api.b.b(
                    com.apollographql.apollo3.api.b.d(
                        UnreadDiscussionsCountAdapter, false, 1, null
                    )
                ).a(reader, customScalarAdapters)

                else -> break
            }
        }
        // No missing-field check here: an absent currentUserDiscussions is passed through as null.
        return CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries(_currentUserDiscussions)
    }

    override fun b(
        writer: com.apollographql.apollo3.api.json.f,
        customScalarAdapters: com.apollographql.apollo3.api.n,
        value: CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries
    ) {
        writer.name("currentUserDiscussions")
        // The same nullable wrapper on write lets a null value be emitted as JSON null.
        com.apollographql.apollo3.api.b.b(
            com.apollographql.apollo3.api.b.d(
                UnreadDiscussionsCountAdapter, false, 1, null
            )
        ).b(writer, customScalarAdapters, value.currentUserDiscussions)
    }
}

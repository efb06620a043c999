/*
 * Reads and writes UserDiscussionsQueries, whose only field is a required list of discussions,
 * each element handled by ThreadCommentAdapter inside its own JSON object. fromJson collects the
 * list and then rejects a response that lacks it; toJson emits the list under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery.FetchUserDiscussionsByThreadID
import com.valvorix.core.core_network.DiscussionMainInfoQuery.UserDiscussionsQueries

object FetchUserDiscussionsByThreadIdsAdapter : Adapter<UserDiscussionsQueries> {
    private val RESPONSE_NAMES = listOf("fetchUserDiscussionsByThreadIDs")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDiscussionsQueries {
        var _fetchUserDiscussionsByThreadIDs: List<FetchUserDiscussionsByThreadID>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() expects a JSON array and applies obj() to each element, so every entry
                // opens and closes its own object. An empty array gives an empty list, which is
                // accepted.
                0 -> _fetchUserDiscussionsByThreadIDs =
                    ThreadCommentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when the key never appeared, so UserDiscussionsQueries is never
        // built without the list. No nullable() wrapper is applied, so neither the list nor its
        // elements may be JSON null.
        return UserDiscussionsQueries(
            fetchUserDiscussionsByThreadIDs = _fetchUserDiscussionsByThreadIDs ?: missingField(
                reader,
                "fetchUserDiscussionsByThreadIDs"
            )
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserDiscussionsQueries) {
        writer.name("fetchUserDiscussionsByThreadIDs")
        ThreadCommentAdapter.obj().list().toJson(writer, customScalarAdapters, value.fetchUserDiscussionsByThreadIDs)
    }
}

package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.CurrentUserDiscussionsUnreadCommentsQuery

/**
 * Reads and writes CurrentUserDiscussionsUnreadCommentsQuery.Data, whose single optional field
 * userDiscussionsQueries is delegated to CurrentUserDiscussionsAdapter wrapped with obj() and
 * nullable(). fromJson never throws for a missing key; the result just holds null.
 */
object UserDiscussionsQueriesDataAdapter : Adapter<CurrentUserDiscussionsUnreadCommentsQuery.Data> {
    private val RESPONSE_NAMES = listOf("userDiscussionsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserDiscussionsUnreadCommentsQuery.Data {
        var _userDiscussionsQueries: CurrentUserDiscussionsUnreadCommentsQuery.UserDiscussionsQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens the nested object for CurrentUserDiscussionsAdapter, and nullable()
                // returns null for a JSON null.
                0 -> _userDiscussionsQueries = CurrentUserDiscussionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check, so an absent key and an explicit null both produce
        // userDiscussionsQueries = null.
        return CurrentUserDiscussionsUnreadCommentsQuery.Data(
            userDiscussionsQueries = _userDiscussionsQueries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserDiscussionsUnreadCommentsQuery.Data) {
        writer.name("userDiscussionsQueries")
        // The key is always written, with the value null when the field is null.
        CurrentUserDiscussionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userDiscussionsQueries)
    }
}

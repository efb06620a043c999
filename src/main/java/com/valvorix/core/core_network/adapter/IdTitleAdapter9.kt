/*
 * Converts a tournament matches-tab filter tag between JSON and its Kotlin type. A tag is made of
 * a required string id and a required title object. The title's inner shape is handled by
 * DefaultValueAdapter17 through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

internal object IdTitleAdapter9 : Adapter<GetTournamentMatchesTabFiltersDataQuery.Tag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentMatchesTabFiltersDataQuery.Tag {
        var _id: String? = null
        var _title: GetTournamentMatchesTabFiltersDataQuery.Title? = null
        while (true) {
            // Keys may arrive in any order. selectName returns 0 for id and 1 for title because of
            // their positions in RESPONSE_NAMES, so reordering that list would change which branch
            // each key takes.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = DefaultValueAdapter17.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields are checked only after the loop. A response with an id but no title
        // therefore fails at title through missingField.
        return GetTournamentMatchesTabFiltersDataQuery.Tag(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentMatchesTabFiltersDataQuery.Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter17.obj().toJson(writer, customScalarAdapters, value.title)
    }

    private val RESPONSE_NAMES = listOf(
    "id",
    "title"
    )
}

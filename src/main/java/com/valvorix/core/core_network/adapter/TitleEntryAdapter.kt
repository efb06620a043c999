/*
 * Converts GetTagTournamentHeaderDataByIdQuery.Tag to and from JSON with two required fields: a
 * string id and a nested title object. fromJson collects both keys in whatever order they arrive
 * and then rejects any that are missing. toJson always writes id first and title second, each
 * through the same adapter used for reading.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object TitleEntryAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Tag> {
    /**
     * Index 0 is id and index 1 is title; the when branches in fromJson depend on this order.
     */
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.Tag {
        // Both locals start null, so after the loop a null means that key was never matched.
        var _id: String? = null
        var _title: GetTagTournamentHeaderDataByIdQuery.Title1? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // title is read as a nested object by DefaultValueAdapter3 wrapped with obj(); it
                // has no nullable() wrapper.
                1 -> _title = DefaultValueAdapter3.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // If either id or title was never seen, missingField raises an error naming that field
        // instead of building a Tag.
        return GetTagTournamentHeaderDataByIdQuery.Tag(
            id = _id ?: missingField(reader, "id"),
            title = _title ?: missingField(reader, "title")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.Tag
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        // title is non-null in the model, so it is written through the plain obj() adapter with no
        // null handling.
        writer.name("title")
        DefaultValueAdapter3.obj().toJson(
            writer,
            customScalarAdapters,
            value.title
        )
    }
}

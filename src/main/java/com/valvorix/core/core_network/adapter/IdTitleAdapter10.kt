/*
 * Reads and writes the Tag objects of the team matches by season query, in which the string id and
 * the nested title object are both required. fromJson gathers the two fields in any order and then
 * checks both. writeValue emits id and then title into an object the caller has already opened,
 * and toJson only delegates to it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

object IdTitleAdapter10 : Adapter<GetTeamMatchesBySeasonsIdQuery.Tag> {
    /**
     * Positions here are the indexes selectName returns: 0 selects id and 1 selects title.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamMatchesBySeasonsIdQuery.Tag {
        var id: String? = null
        var title: GetTeamMatchesBySeasonsIdQuery.Title? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // title has no nullable() wrapper, so the value must be an object for
                // DefaultValueAdapter25 to parse through obj().
                1 -> title = DefaultValueAdapter25.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object lacking either key, such as {"id": "3"}, makes missingField throw for title
        // instead of returning a partial Tag.
        return GetTeamMatchesBySeasonsIdQuery.Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Tag,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamMatchesBySeasonsIdQuery.Tag,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter25.obj().toJson(writer, customScalarAdapters, value.title)
    }
}

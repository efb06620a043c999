/*
 * Parses and serializes the Tag object of GetTeamMatchesTabFiltersDataQuery: a string id paired
 * with a nested title object read through DefaultValueHolderAdapter2. Both fields are required.
 * Values are gathered in any order during the loop and checked afterwards, so a tag missing either
 * one fails the whole parse.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

internal object IdTitleAdapter3 : Adapter<GetTeamMatchesTabFiltersDataQuery.Tag> {
    /**
     * The positions here are the indices selectName returns: 0 for id and 1 for title.
     */
    private val RESPONSE_NAMES = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamMatchesTabFiltersDataQuery.Tag {
        var id: String? = null
        var title: GetTeamMatchesTabFiltersDataQuery.Title? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueHolderAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (id == null) missingField(reader, "id")
        if (title == null) missingField(reader, "title")

        return GetTeamMatchesTabFiltersDataQuery.Tag(
            id = id,
            title = title,
        )
    }

    /**
     * toJson emits only the name and value pairs. The enclosing braces come from the obj() wrapper
     * of whichever adapter nests this one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamMatchesTabFiltersDataQuery.Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueHolderAdapter2.obj().toJson(writer, customScalarAdapters, value.title)
    }
}

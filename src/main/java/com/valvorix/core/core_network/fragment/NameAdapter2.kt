/*
 * Reads and writes NewsContentFeedFragment.Sport, whose single required field, name, is itself a
 * nested object handled by VariableDefaultValueAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object NameAdapter2 : Adapter<NewsContentFeedFragment.Sport> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment.Sport {
        var name: NameFragment.Name? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No nullable() wrapper is applied, unlike in neighbouring adapters, so name is
                // treated as a non-null object.
                0 -> name = VariableDefaultValueAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the name key is absent, name stays null and missingField throws rather than returning
        // a Sport.
        return NewsContentFeedFragment.Sport(name = name ?: missingField(reader, "name"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsContentFeedFragment.Sport
    ) {
        writer.name("name")
        VariableDefaultValueAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    }

}

/*
 * Reads and writes a team stat target, TagShortFragment.OnStatTeam, which carries only an id.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object OnStatTeamAdapter_StatisticsFragmentAdapter : Adapter<TagShortFragment.OnStatTeam> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.OnStatTeam {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read with the non-null StringAdapter, so its value must be a JSON string.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No key other than id is kept, and an object without id makes missingField throw.
        return TagShortFragment.OnStatTeam(
            id = id ?: missingField(reader, "id"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.OnStatTeam) {
        // toJson writes only the id key; opening and closing the object is left to the caller.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

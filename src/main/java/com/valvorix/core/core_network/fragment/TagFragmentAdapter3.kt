/*
 * Converts PlayersStatFragment.Team to and from a JSON object whose only field is an optional tag;
 * LogoFragmentAdapter reads and writes the tag's contents.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TagFragmentAdapter3 : Adapter<PlayersStatFragment.Team> {
    private val RESPONSE_NAMES: List<String> = listOf("tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment.Team {
        var tag: PlayersStatFragment.Tag1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() lets the delegate consume the tag object's braces and nullable() maps a
                // JSON null to null; a missing tag key also leaves it null.
                0 -> tag = LogoFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayersStatFragment.Team(tag)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayersStatFragment.Team,
    ) {
        writer.name("tag")
        // The tag key is always written, as JSON null when value.tag is null.
        LogoFragmentAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}

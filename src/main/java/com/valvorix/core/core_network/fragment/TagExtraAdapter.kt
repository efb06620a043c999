/*
 * Reads and writes the current tournament object of TeamInformationWidgetFragment, with the fields
 * url, name and tag. fromJson collects the fields by name in any order, and only name is required.
 * toJson writes the three keys back in list order, each through the same adapter that reads it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TagExtraAdapter : Adapter<TeamInformationWidgetFragment.CurrentTournament> {
    private val RESPONSE_NAMES = listOf("url", "name", "tag")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamInformationWidgetFragment.CurrentTournament {
        var url: String? = null
        var name: String? = null
        var tag: PlayerFragments.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // url uses the nullable string adapter, so a JSON null and an absent key both
                // leave it null without an error.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tag = IdOnlyAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"url":null,"tag":null}, this throws through missingField because name is absent,
        // even though the other two fields parsed.
        if (name == null) missingField(reader, "name")
        return TeamInformationWidgetFragment.CurrentTournament(
            url = url,
            name = name,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamInformationWidgetFragment.CurrentTournament) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        // A null tag is written as JSON null, so the tag key is always present.
        IdOnlyAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}

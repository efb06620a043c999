/*
 * Reads and writes the name and tag of TeamFullInfoFragment.HomeTournament and hands the nested
 * tag object to NameTag2Adapter. fromJson accepts the fields in any order; name is required, while
 * tag may be absent or null, and then the result holds null. toJson emits name and then tag,
 * wrapping the nested adapter the same way as when reading.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NameTagAdapter : Adapter<TeamFullInfoFragment.HomeTournament> {

    private val RESPONSE_NAMES: List<String> = listOf("name", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamFullInfoFragment.HomeTournament {
        var name: String? = null
        var tag: TeamFullInfoFragment.Tag1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj wraps NameTag2Adapter for a nested JSON object, and nullable turns a JSON
                // null into a null tag instead of an error.
                1 -> tag = NameTag2Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TeamFullInfoFragment.HomeTournament(
            name = name ?: missingField(reader, "name"),
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamFullInfoFragment.HomeTournament,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        NameTag2Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}

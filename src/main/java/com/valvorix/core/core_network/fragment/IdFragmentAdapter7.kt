/*
 * Reads and writes RefereeStatFragment as a JSON object with three required strings and an
 * optional nested tag object. fromJson collects whichever fields appear, in any order, into locals
 * and then builds the result, calling missingField for any required string that never arrived;
 * toJson writes the four fields in a fixed order and hands the tag to ClubInfoAdapter.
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

object IdFragmentAdapter7 : Adapter<RefereeStatFragment> {
    /**
     * Each name's position in this list is the index selectName returns, so the list must stay
     * aligned with the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefereeStatFragment {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var tag: MatchFragment.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes the nested adapter consume the object's braces and nullable()
                // accepts a JSON null, so a null tag and a missing tag both give null.
                3 -> tag = ClubInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RefereeStatFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            type = type ?: missingField(reader, "type"),
            tag = tag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefereeStatFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("tag")
        ClubInfoAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}

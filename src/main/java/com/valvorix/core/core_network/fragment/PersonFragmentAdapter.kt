/*
 * Converts MatchTeamDetailFragment.Player1 to and from JSON with six keys: five required values,
 * including a Position enum read through PositionAdapter, plus an optional tag object. Parsing
 * stores each key in a nullable local as it arrives, in whatever order the object lists them.
 * Required values are checked only after the object ends. Serialization writes the keys in the
 * fixed RESPONSE_NAMES order.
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
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PersonFragmentAdapter : Adapter<MatchTeamDetailFragment.Player1> {
    /**
     * The position of each name in this list is the number that selectName returns and that the
     * cases in fromJson match on.
     */
    private val RESPONSE_NAMES = listOf("id", "fieldPosition", "name", "firstName", "lastName", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamDetailFragment.Player1 {
        var id: String? = null
        var fieldPosition: Position? = null
        var name: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var tag: MatchTeamDetailFragment.TagValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the tag object before StructuredBodyWrapperFragmentAdapter
                // reads it, which allows a rewind inside that object. nullable() maps a JSON null
                // to a null tag.
                5 -> tag = StructuredBodyWrapperFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The first required key absent from the object makes missingField throw. For example, a
        // player object lacking lastName fails even when every other key is present. An absent tag
        // is allowed.
        return MatchTeamDetailFragment.Player1(
            id = id ?: missingField(reader, "id"),
            fieldPosition = fieldPosition ?: missingField(reader, "fieldPosition"),
            name = name ?: missingField(reader, "name"),
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            tag = tag,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.Player1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("tag")
        StructuredBodyWrapperFragmentAdapter
            .obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.tag)
    }
}

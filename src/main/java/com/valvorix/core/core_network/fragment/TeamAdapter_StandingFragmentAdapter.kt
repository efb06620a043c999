/*
 * Converts TableLineFragment.Team, a team with an id, a name, a required picture and an optional
 * tag, to and from JSON. Each key is handed to its own adapter: strings to StringAdapter, picture
 * to MainTextFragmentAdapter, and tag to TagAdapter_TeamAdapter_StandingFragmentAdapter, which
 * also parses a team-info fragment from the tag object. Keys may arrive in any order.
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

object TeamAdapter_StandingFragmentAdapter : Adapter<TableLineFragment.Team> {
    private val RESPONSE_NAMES = listOf("id", "name", "picture", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment.Team {
        var id: String? = null
        var name: String? = null
        var picture: TableLineFragment.Picture? = null
        var tag: TableLineFragment.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> picture = MainTextFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                // nullable() keeps a null tag as null; for a non-null tag, obj() opens the object
                // before the tag adapter reads its fields.
                3 -> tag = TagAdapter_TeamAdapter_StandingFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, name and picture are required and fail through missingField when absent; tag is not
        // checked, so a missing key leaves it null.
        return TableLineFragment.Team(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            picture = picture ?: missingField(reader, "picture"),
            tag = tag,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment.Team) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("picture")
        MainTextFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
        writer.name("tag")
        TagAdapter_TeamAdapter_StandingFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}

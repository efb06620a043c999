/*
 * Maps a team header query's Player between JSON and the model: three required strings plus an
 * optional tag object handled by TitledEntityAdapter. fromJson fills local variables as names are
 * selected and builds the Player once selectName gives anything outside 0 to 3; toJson writes the
 * same four names in the same order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.Player
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.Tag

object PlayerAdapter7 : Adapter<Player> {
    private val RESPONSE_NAMES = listOf("id", "name", "lastName", "tag")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Player {
        var id: String? = null
        var name: String? = null
        var lastName: String? = null
        var tag: Tag? = null
        while (true) {
            // Each branch index matches a position in RESPONSE_NAMES, so reordering that list
            // without these branches would put values into the wrong fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the braces of the nested object, and nullable() lets a JSON null
                // leave tag as null.
                3 -> tag = TitledEntityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // The return sits inside the loop's else branch; id, name and lastName go to
                    // missingField if never seen, while tag may stay null.
                    return Player(
                        id = id ?: missingField(reader, "id"),
                        name = name ?: missingField(reader, "name"),
                        lastName = lastName ?: missingField(reader, "lastName"),
                        tag = tag
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Player,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("tag")
        TitledEntityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}

/*
 * Maps CurrentClub of GetTeamLineUpQuery to and from JSON as a required string name plus an
 * optional nested tag object. TypenameFragmentAdapter19 handles the tag object. Reading and
 * writing both use the key order name, then tag.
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
import com.valvorix.core.core_network.GetTeamLineUpQuery.CurrentClub
import com.valvorix.core.core_network.GetTeamLineUpQuery.TeamTag

internal object NameTagAdapter3 : Adapter<CurrentClub> {
    private val NAME_TAG_KEYS = listOf("name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentClub {
        var name: String? = null
        var tag: TeamTag? = null

        while (true) {
            when (reader.selectName(NAME_TAG_KEYS)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks for buffered reading of the nested tag object, and nullable()
                // turns a JSON null into a null TeamTag instead of calling the nested adapter.
                1 -> tag = TypenameFragmentAdapter19.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only name is enforced through missingField; tag stays null when its key is absent or
        // null.
        return CurrentClub(
            name = name ?: missingField(reader, "name"),
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentClub) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("tag")
        // The same wrapped adapter writes a null tag as JSON null, so the tag key is always
        // present in the output.
        TypenameFragmentAdapter19.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}

/*
 * Converts MatchTeamShortData.TeamFragment, in which id, name and logo are required and tag is
 * optional. Each field goes through the adapter for its type, and the fragment is built only after
 * the whole object has been read.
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

object TeamFragmentAdapter : Adapter<MatchTeamShortData.TeamFragment> {
    private val RESPONSE_NAMES = listOf("id", "name", "tag", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamShortData.TeamFragment {
        var id: String? = null
        var name: String? = null
        var tag: MatchTeamShortData.TeamTag? = null
        var logo: MatchTeamShortData.TeamLogo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag uses a buffered object adapter so TypenameIdAdapter can rewind within it,
                // and nullable() allows a JSON null.
                2 -> tag = TypenameIdAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // logo is read without nullable(), so its value must be an object. A missing logo
                // key is caught by missingField below.
                3 -> logo = MainDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in argument order, so an object lacking both id and logo reports id
        // first.
        return MatchTeamShortData.TeamFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            tag = tag,
            logo = logo ?: missingField(reader, "logo"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamShortData.TeamFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        TypenameIdAdapter
            .obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.tag)
        writer.name("logo")
        MainDataAdapter.obj().toJson(writer, customScalarAdapters, value.logo)
    }
}

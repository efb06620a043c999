/*
 * Converts a team's JSON object to and from TeamFullInfoFragment. fromJson collects the five known
 * fields in any order, handing the nested tag and homeTournament objects to their own adapters,
 * and then builds the value, failing when a required string is absent. toJson writes the same five
 * names in a fixed order.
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

object TournamentFragmentAdapter : Adapter<TeamFullInfoFragment> {
    private val RESPONSE_NAMES = listOf("id", "name", "type", "tag", "homeTournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFullInfoFragment {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var tag: TeamFullInfoFragment.Tag? = null
        var homeTournament: TeamFullInfoFragment.HomeTournament? = null
        while (true) {
            // Branch n handles RESPONSE_NAMES[n], so reordering that list changes which branch a
            // key reaches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads tag as a nested JSON object and nullable() turns a JSON null into a
                // null tag.
                3 -> tag = TagAdapter_TournamentFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> homeTournament = NameTagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, name and type must each have been read, because missingField raises an error naming
        // the field instead of returning. tag and homeTournament stay null when they are absent.
        return TeamFullInfoFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            type = type ?: missingField(reader, "type"),
            tag = tag,
            homeTournament = homeTournament,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFullInfoFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("tag")
        TagAdapter_TournamentFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("homeTournament")
        NameTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournament)
    }
}

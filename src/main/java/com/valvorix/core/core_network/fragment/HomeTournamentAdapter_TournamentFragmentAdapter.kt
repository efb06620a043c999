package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HomeTournamentAdapter_TournamentFragmentAdapter : Adapter<TeamFullInfoFragment.HomeTournament> {
    private val RESPONSE_NAMES = listOf("name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamFullInfoFragment.HomeTournament {
        var name: String? = null
        var tag: TeamFullInfoFragment.Tag1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tag = Tag1Adapter_HomeTournamentAdapter_TournamentFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TeamFullInfoFragment.HomeTournament(
            name = name ?: missingField(reader, "name"),
            tag = tag,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamFullInfoFragment.HomeTournament) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        Tag1Adapter_HomeTournamentAdapter_TournamentFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}

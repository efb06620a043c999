package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StatisticsFragmentAdapter : Adapter<TagShortFragment.StatObject> {
    private val RESPONSE_NAMES = listOf("__typename", "onStatTeam", "onStatPlayer", "onStatTournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagShortFragment.StatObject {
        var __typename: String? = null
        var onStatTeam: TagShortFragment.OnStatTeam? = null
        var onStatPlayer: TagShortFragment.OnStatPlayer? = null
        var onStatTournament: TagShortFragment.OnStatTournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> onStatTeam = OnStatTeamAdapter_StatisticsFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> onStatPlayer = IdFragmentAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> onStatTournament = CompetitionInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TagShortFragment.StatObject(
            __typename = __typename ?: missingField(reader, "__typename"),
            onStatTeam = onStatTeam,
            onStatPlayer = onStatPlayer,
            onStatTournament = onStatTournament,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagShortFragment.StatObject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("onStatTeam")
        OnStatTeamAdapter_StatisticsFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onStatTeam)
        writer.name("onStatPlayer")
        IdFragmentAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.onStatPlayer)
        writer.name("onStatTournament")
        CompetitionInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onStatTournament)
    }
}

/*
 * Reads and writes GetTagTournamentTransfersQuery.Team, a team record with an id, an optional tag,
 * a country object and two string classifiers, type and teamType. Nested objects go to
 * IdTitleAdapter and PictureDataAdapter through obj(), and tag is also wrapped in nullable().
 * fromJson accepts the keys in any order and checks the required ones afterwards. toJson writes
 * all five in the order of RESPONSE_NAMES.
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
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

internal object TeamInfoAdapter : Adapter<GetTagTournamentTransfersQuery.Team> {
    /**
     * Indices 0 to 4 in this list map to the when branches below; for example, a teamType key
     * yields 4.
     */
    private val RESPONSE_NAMES = listOf("id", "tag", "country", "type", "teamType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Team {
        var id: String? = null
        var tag: GetTagTournamentTransfersQuery.Tag2? = null
        var country: GetTagTournamentTransfersQuery.Country? = null
        var type: String? = null
        var teamType: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tag = IdTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> country = PictureDataAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field except tag is required. For example, a team object with id, country and type
        // but no teamType makes missingField throw at the fourth check. tag may be absent or null.
        if (id == null) missingField(reader, "id")
        if (country == null) missingField(reader, "country")
        if (type == null) missingField(reader, "type")
        if (teamType == null) missingField(reader, "teamType")

        return GetTagTournamentTransfersQuery.Team(
            id = id,
            tag = tag,
            country = country,
            type = type,
            teamType = teamType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentTransfersQuery.Team,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        // A null tag is written as JSON null, so the tag key always appears in the output.
        IdTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("country")
        PictureDataAdapter.obj().toJson(writer, customScalarAdapters, value.country)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("teamType")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
    }
}

/*
 * Maps an outgoing team object with id, optional tag, country, type and teamType into
 * GetTagTournamentTransfersQuery.TeamOut and back. The scalar fields use StringAdapter, and the
 * two nested objects go to their own adapters through obj(). Every field except tag is required
 * and is checked only after the loop, so the order of keys in the JSON is free.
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

internal object TeamAdapter : Adapter<GetTagTournamentTransfersQuery.TeamOut> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "tag",
        "country",
        "type",
        "teamType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.TeamOut {
        var id: String? = null
        var tag: GetTagTournamentTransfersQuery.Tag3? = null
        var country: GetTagTournamentTransfersQuery.Country1? = null
        var type: String? = null
        var teamType: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // tag is the only field that may be JSON null or missing; in both cases
                // TeamOut.tag is null.
                1 -> tag = TitledNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // country is not wrapped in nullable(), so a JSON null here is not accepted as a
                // null country.
                2 -> country = PictureAdapter2.obj().fromJson(reader, customScalarAdapters)
                3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> teamType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each absent required field makes missingField throw, starting with id, before TeamOut is
        // created.
        return GetTagTournamentTransfersQuery.TeamOut(
            id = id ?: missingField(reader, "id"),
            tag = tag,
            country = country ?: missingField(reader, "country"),
            type = type ?: missingField(reader, "type"),
            teamType = teamType ?: missingField(reader, "teamType"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentTransfersQuery.TeamOut,
    ) {
        // Every name is written, including tag, which becomes JSON null when value.tag is null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tag")
        TitledNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("country")
        PictureAdapter2.obj().toJson(writer, customScalarAdapters, value.country)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("teamType")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
    }
}

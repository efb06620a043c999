/*
 * Converts a player in tournament transfer data between JSON and
 * GetTagTournamentTransfersQuery.Player. fromJson collects the id, position, birth date,
 * nationalities and tag from whichever listed keys appear, then assembles the player once
 * selectName reports no more. toJson writes all five keys back in RESPONSE_NAMES order. Position
 * values go through PositionAdapter, while the nested nationality and tag objects are delegated to
 * their own adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerAdapter6 : Adapter<GetTagTournamentTransfersQuery.Player> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentTransfersQuery.Player {
        // id, fieldPosition and dateOfBirth must all be present: missingField throws for the first
        // one still null when the object ends. nationality and tag may stay null.
        var id: String? = null
        var fieldPosition: Position? = null
        var dateOfBirth: String? = null
        var nationality: List<GetTagTournamentTransfersQuery.Nationality?>? = null
        var tag: GetTagTournamentTransfersQuery.Tag1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // fieldPosition is decoded by PositionAdapter into the Position type instead of
                // being kept as a raw string.
                1 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                2 -> dateOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
                // nationality is a nullable list whose elements are nullable too; an empty array
                // gives an empty list, and null gives null.
                3 -> nationality = PictureDataAdapter2.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                4 -> tag = TeamInfoAdapter3.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> return GetTagTournamentTransfersQuery.Player(
                    id = id ?: missingField(reader, "id"),
                    fieldPosition = fieldPosition ?: missingField(reader, "fieldPosition"),
                    dateOfBirth = dateOfBirth ?: missingField(reader, "dateOfBirth"),
                    nationality = nationality,
                    tag = tag
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentTransfersQuery.Player
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("dateOfBirth")
        StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("nationality")
        // The wrappers apply from the inside out: obj handles one element object, the inner
        // nullable admits a null element, list walks the array, and the outer nullable admits a
        // null field. For example, [{...}, null] corresponds to a list of two entries with the
        // second null.
        PictureDataAdapter2.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.nationality)
        writer.name("tag")
        TeamInfoAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "fieldPosition",
        "dateOfBirth",
        "nationality",
        "tag"
    )
}

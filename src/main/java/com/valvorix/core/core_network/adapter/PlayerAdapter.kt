/*
 * Reads and writes GetTagTeamTransfersQuery.Player, a five-field object that mixes strings, an
 * enum, a list of objects and a nested object. fromJson fills one local for each key as names
 * arrive in any order, then checks the required fields while building the result. toJson writes
 * all five keys in the fixed RESPONSE_NAMES order, nulls included.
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
import com.valvorix.core.core_network.GetTagTeamTransfersQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerAdapter : Adapter<GetTagTeamTransfersQuery.Player> {
    /**
     * The position of each name is the index matched by fromJson's when branches, so reordering
     * this list without renumbering the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "fieldPosition", "dateOfBirth", "nationality", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTeamTransfersQuery.Player {
        // All locals start null so that a key that never appeared can be detected after the loop,
        // and a repeated key simply overwrites the earlier value.
        var _id: String? = null
        var _fieldPosition: Position? = null
        var _dateOfBirth: String? = null
        var _nationality: List<GetTagTeamTransfersQuery.Nationality>? = null
        var _tag: GetTagTeamTransfersQuery.Tag1? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> _fieldPosition = PositionAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                2 -> _dateOfBirth = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // Each call wraps the one before it: PictureAdapter5 objects, then a list of them,
                // then nullable() over the whole list. A JSON null therefore gives a null list,
                // while each element must be an object.
                3 -> _nationality =
                    PictureAdapter5.obj().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                // tag is optional, so nullable() lets a JSON null through as a null Tag1.
                4 -> _tag = EntityAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // id, fieldPosition and dateOfBirth are required, and missingField raises an error for the
        // first one never seen. nationality and tag pass through as null.
        return GetTagTeamTransfersQuery.Player(
            id = _id ?: missingField(reader, "id"),
            fieldPosition = _fieldPosition ?: missingField(reader, "fieldPosition"),
            dateOfBirth = _dateOfBirth ?: missingField(reader, "dateOfBirth"),
            nationality = _nationality,
            tag = _tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTeamTransfersQuery.Player
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("fieldPosition")
        PositionAdapter.toJson(
            writer,
            customScalarAdapters,
            value.fieldPosition
        )
        writer.name("dateOfBirth")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.dateOfBirth
        )
        // The nullable fields are still written under their keys, so a null nationality or tag
        // comes out as an explicit JSON null rather than being left out.
        writer.name("nationality")
        PictureAdapter5.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.nationality
        )
        writer.name("tag")
        EntityAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.tag
        )
    }
}

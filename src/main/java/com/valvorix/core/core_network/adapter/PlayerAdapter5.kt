/*
 * Parses and writes the StatPlayer object of GetPlayerStatisticsBySeasonIdQuery: an id, a Position
 * value, a last name, an optional tag and an optional list of match entries. fromJson stores each
 * field in a local as selectName reports its index. When selection ends, it checks the three
 * required fields and builds the model. Nested objects go to ExtraAdapter and MatchStatsAdapter3.
 * toJson writes all five keys in RESPONSE_NAMES order, nulls included.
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
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerAdapter5 : Adapter<GetPlayerStatisticsBySeasonIdQuery.StatPlayer> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerStatisticsBySeasonIdQuery.StatPlayer {
        var id: String? = null
        var fieldPosition: Position? = null
        var lastName: String? = null
        var tag: GetPlayerStatisticsBySeasonIdQuery.Tag? =
            null
        var statPlayer: List<GetPlayerStatisticsBySeasonIdQuery.MatchEntry>? = null
        // The loop exits only through the return in the else branch, so the required-field checks
        // run once, after the last recognised key.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps obj(), so a JSON null yields a null tag instead of an object
                // parse.
                3 -> tag =
                    ExtraAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The JSON key is matches but the local is statPlayer. With list().nullable(), the
                // whole array may be null, but each element must still be an object.
                4 -> statPlayer = MatchStatsAdapter3.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Each missingField call throws, so reaching the constructor means id,
                    // fieldPosition and lastName are non-null. tag and matches stay null whether
                    // absent or null in the JSON.
                    if (id == null) missingField(reader, "id")
                    if (fieldPosition == null) missingField(reader, "fieldPosition")
                    if (lastName == null) missingField(reader, "lastName")
                    return GetPlayerStatisticsBySeasonIdQuery.StatPlayer(
                        id = id,
                        fieldPosition = fieldPosition,
                        lastName = lastName,
                        tag = tag,
                        matches = statPlayer
                    )
                }
            }
        }
    }

    /**
     * The when branches rely on this order; for example, "lastName" is index 2. Inserting a name
     * shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf("id", "fieldPosition", "lastName", "tag", "matches")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerStatisticsBySeasonIdQuery.StatPlayer
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("tag")
        ExtraAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("matches")
        MatchStatsAdapter3.obj().list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
}

/*
 * Converts a lineup player entry to and from VerticalFragments.LineupPlayer. The nested
 * coordinates and player objects go through VerticalAdapter and PersonFragmentAdapter2, each
 * wrapped as a nullable object, while appearances and jerseyNumber are read as integers. fromJson
 * takes the fields in any order and insists only on appearances. toJson writes all four names in
 * the order of RESPONSE_NAMES and writes nulls out.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerAppearanceAdapter : Adapter<VerticalFragments.LineupPlayer> {

    private val RESPONSE_NAMES: List<String> = listOf("coordinates", "appearances", "jerseyNumber", "player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VerticalFragments.LineupPlayer {
        var coordinates: VerticalFragments.VerticalWrapper? = null
        var appearances: Int? = null
        var jerseyNumber: Int? = null
        var player: VerticalFragments.PlayerInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> coordinates = VerticalAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // appearances uses the non-null IntAdapter, so it does not accept a JSON null,
                // while jerseyNumber on the next branch does.
                1 -> appearances = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> jerseyNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> player = PersonFragmentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only appearances is required: an entry such as {"appearances":3} yields coordinates,
        // jerseyNumber and player all null, but an entry without appearances makes missingField
        // throw.
        return VerticalFragments.LineupPlayer(
            coordinates = coordinates,
            appearances = appearances ?: missingField(reader, "appearances"),
            jerseyNumber = jerseyNumber,
            player = player
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerticalFragments.LineupPlayer,
    ) {
        writer.name("coordinates")
        VerticalAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("appearances")
        IntAdapter.toJson(writer, customScalarAdapters, value.appearances)
        writer.name("jerseyNumber")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.jerseyNumber)
        writer.name("player")
        PersonFragmentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}

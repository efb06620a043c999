/*
 * Maps an item carrying a jersey number, optional coordinates and an optional player between JSON
 * and MatchTeamDetailFragment.Item. fromJson gathers the three keys in any order and delegates the
 * two nested objects to VerticalAdapter3 and PersonFragmentAdapter. toJson writes them back
 * through the same adapters.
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

object JerseyPlayerAdapter : Adapter<MatchTeamDetailFragment.Item> {
    private val RESPONSE_NAMES = listOf("jersey_number", "coordinates", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchTeamDetailFragment.Item {
        // Only jersey_number is required; coordinates and player may be absent or JSON null, and
        // then they stay null.
        var jersey_number: String? = null
        var coordinates: MatchTeamDetailFragment.Coordinates? = null
        var player: MatchTeamDetailFragment.FieldPlayer? = null
        while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> jersey_number = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> coordinates = VerticalAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> player = PersonFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
        }
        }
        // An object such as {"coordinates": null} leaves jersey_number null, so missingField stops
        // parsing here.
        jersey_number ?: missingField(reader, "jersey_number")
        return MatchTeamDetailFragment.Item(
            jersey_number = jersey_number,
            coordinates = coordinates,
            player = player
        )
    }

    /**
     * The caller opens and closes the enclosing object; this method writes all three keys, null
     * values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.Item) {
        writer.name("jersey_number")
        StringAdapter.toJson(writer, customScalarAdapters, value.jersey_number)
        writer.name("coordinates")
        VerticalAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("player")
        PersonFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }

}

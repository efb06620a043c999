/*
 * Maps one ranking entry JSON object to and from PlayersStatFragment.Item: a required integer
 * "rank", an optional string "value", and optional nested "player" and "team" objects handled by
 * their own adapters. fromJson reads the fields in any order and only rank can fail the parse,
 * while toJson writes all four names, nulls included, in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RankingAdapter: Adapter<PlayersStatFragment.Item> {
    /**
     * Positions here are the indices matched in fromJson's when, so reordering this list would
     * send values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf(
        "rank",
        "value",
        "player",
        "team"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment.Item {
        var rank: Int? = null
        var value: String? = null
        var player: PlayersStatFragment.Player? = null
        var team: PlayersStatFragment.Team? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                // value is read with NullableStringAdapter, so a JSON null is accepted here,
                // unlike rank.
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> player = PersonNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> team = TagFragmentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"value":null,"rank":3} yields Item(rank=3, value=null, player=null,
        // team=null), and without "rank" missingField fails.
        return PlayersStatFragment.Item(
            rank = rank ?: missingField(reader, "rank"),
            value = value,
            player = player,
            team = team
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayersStatFragment.Item
    ) {
        writer.name("rank")
        IntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("player")
        PersonNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
        writer.name("team")
        TagFragmentAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
}

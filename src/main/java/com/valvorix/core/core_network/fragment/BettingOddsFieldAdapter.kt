/*
 * Converts an object holding one optional `bettingOdds` array to and from
 * `MatchBettingOddsFragment`, with each element handled by `BettingOddsAdapters`. Reading loops
 * over the object's keys until `selectName` reports the end. Writing emits only the single
 * name/value pair, so the enclosing object's braces must come from the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Composite adapter with 1 member's converted by the sub adapter `BettingOddsAdapters`
 */
object BettingOddsFieldAdapter : Adapter<MatchBettingOddsFragment> {
    private val RESPONSE_NAMES = listOf("bettingOdds")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchBettingOddsFragment {
        var bettingOdds: List<MatchBettingOddsFragment.BettingOdd>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // `list()` reads a JSON array and passes each element through
                // `BettingOddsAdapters.obj()`. `nullable()` lets the whole array be JSON null or
                // absent, giving null, while `[]` gives an empty list.
                0 -> bettingOdds = BettingOddsAdapters.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MatchBettingOddsFragment(
            bettingOdds = bettingOdds
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchBettingOddsFragment) {
        writer.name("bettingOdds")
        BettingOddsAdapters.obj().list().nullable().toJson(writer, customScalarAdapters, value.bettingOdds)
    }
}

/*
 * Reads and writes one betting odd of MatchBettingOddsFragment: a required bookmaker object and an
 * optional hxa object. Each is handled by its own adapter wrapped with obj(). fromJson collects
 * both keys in any order, and toJson always writes both keys, bookmaker first and then hxa.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BettingOddsAdapters : Adapter<MatchBettingOddsFragment.BettingOdd> {
    private val RESPONSE_NAMES = listOf("bookmaker", "hxa")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchBettingOddsFragment.BettingOdd {
        var bookmaker: MatchBettingOddsFragment.Bookmaker? = null
        var hxa: MatchBettingOddsFragment.Hxa? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bookmaker = BookmakerAdapter_BettingOddsAdapters.obj().fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null here produce a null hxa instead of failing inside
                // the object adapter.
                1 -> hxa = HxaAdapter_BettingOddsAdapters.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only bookmaker is checked with missingField, so a missing hxa key leaves hxa null.
        return MatchBettingOddsFragment.BettingOdd(
            bookmaker = bookmaker ?: missingField(reader, "bookmaker"),
            hxa = hxa,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchBettingOddsFragment.BettingOdd) {
        writer.name("bookmaker")
        BookmakerAdapter_BettingOddsAdapters.obj().toJson(writer, customScalarAdapters, value.bookmaker)
        writer.name("hxa")
        HxaAdapter_BettingOddsAdapters.obj().nullable().toJson(writer, customScalarAdapters, value.hxa)
    }
}

/*
 * Converts one betting-odds entry between GraphQL JSON and BettingOdd. fromJson reads the
 * "bookmaker" and "hxa" keys of the current object in any order and hands each nested object to
 * its own adapter. toJson writes the two keys back in a fixed order. The bookmaker is required,
 * while the "hxa" value may be null or absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.BettingOddsFragment.BettingOdd
import com.valvorix.core.core_network.fragment.BettingOddsFragment.Bookmaker
import com.valvorix.core.core_network.fragment.BettingOddsFragment.OddsValues

object BookmakerOddsAdapter : Adapter<BettingOdd> {

    /**
     * Index positions matter: selectName returns 0 for "bookmaker" and 1 for "hxa", and the when
     * branches below rely on that order.
     */
    private val RESPONSE_NAMES = listOf("bookmaker", "hxa")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingOdd {
        var bookmaker: Bookmaker? = null
        var odds: OddsValues? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bookmaker = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> odds = CoordinatesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the bookmaker is missing, missingField throws instead of building a partial
        // BettingOdd. A repeated key overwrites the value read earlier.
        return BettingOdd(
            bookmaker = bookmaker ?: missingField(reader, "bookmaker"),
            odds = odds,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BettingOdd) {
        writer.name("bookmaker")
        IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.bookmaker)
        writer.name("hxa")
        CoordinatesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.odds)
    }
}

/*
 * Converts the redCards and yellowRedCards fields of a GetMatchHeaderQuery.AwayCardStats between
 * JSON and the model. fromJson reads field names in whatever order they arrive into local nullable
 * ints, then builds the object once the name loop ends. toJson writes both names in a fixed order.
 * Neither method opens or closes the JSON object, so the caller, such as an obj() wrapper, must
 * supply the braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchHeaderQuery

import java.io.IOException

public object CardCountsAdapter : Adapter<GetMatchHeaderQuery.AwayCardStats> {
    private val RESPONSE_NAMES: List<String> = listOf("redCards", "yellowRedCards")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.AwayCardStats {
        var redCards: Int? = null
        var yellowRedCards: Int? = null
        while (true) {
            // Both counts stay null when their names are absent, because nothing here calls
            // missingField. Any index other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> redCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> yellowRedCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchHeaderQuery.AwayCardStats(
            redCards = redCards,
            yellowRedCards = yellowRedCards
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchHeaderQuery.AwayCardStats) {
        writer.name("redCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redCards)
        writer.name("yellowRedCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)
    }
}

/*
 * Converts a three-number odds object between JSON and BettingOddsFragment.OddsValues, mapping
 * keys h, x and a to firstValue, secondValue and thirdValue in that order. Reading accepts the
 * three keys in any order and fails if any one is missing. Writing always emits all three keys in
 * the fixed order h, x, a.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object CoordinatesAdapter : Adapter<BettingOddsFragment.OddsValues> {

    /**
     * Each key's position in this list is the index selectName returns, so reordering the list
     * would send values into the wrong fields.
     */
    private val RESPONSE_KEYS = listOf("h", "x", "a")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BettingOddsFragment.OddsValues {
        var firstValue: Double? = null
        var secondValue: Double? = null
        var thirdValue: Double? = null

        // Loops until selectName returns something other than 0, 1 or 2; a repeated key overwrites
        // the earlier value, so a second "h" wins over the first.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> firstValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> secondValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> thirdValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A key that never appeared leaves its variable null, and missingField then throws instead
        // of defaulting the value to 0.0.
        return BettingOddsFragment.OddsValues(
            firstValue = firstValue ?: missingField(reader, "h"),
            secondValue = secondValue ?: missingField(reader, "x"),
            thirdValue = thirdValue ?: missingField(reader, "a")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BettingOddsFragment.OddsValues,
    ) {
        writer.name("h")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.firstValue)
        writer.name("x")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.secondValue)
        writer.name("a")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.thirdValue)
    }
}

/*
 * Converts MatchBettingOddsFragment.Hxa, an object of three odds numbers h, x and a, between JSON
 * and Kotlin. fromJson reads the three values as doubles in whatever order the keys arrive and
 * requires all of them. toJson writes them back in fixed h, x, a order. Neither direction opens or
 * closes the object, so a wrapper such as obj() must supply the braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object HxaAdapter_BettingOddsAdapters : Adapter<MatchBettingOddsFragment.Hxa> {
    private val RESPONSE_NAMES = listOf("h", "x", "a")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchBettingOddsFragment.Hxa {
        var h: Double? = null
        var x: Double? = null
        var a: Double? = null
        // A repeated key overwrites the earlier value, and any selectName result other than 0 to 2
        // ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> h = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> x = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> a = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"h":2.1,"x":3.4,"a":3.0} gives Hxa(2.1, 3.4, 3.0), while an object without
        // x fails through missingField.
        return MatchBettingOddsFragment.Hxa(
            h = h ?: missingField(reader, "h"),
            x = x ?: missingField(reader, "x"),
            a = a ?: missingField(reader, "a"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchBettingOddsFragment.Hxa) {
        writer.name("h")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.h)
        writer.name("x")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.x)
        writer.name("a")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.a)
    }
}

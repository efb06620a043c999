/*
 * Converts a CupSeason to and from a JSON object with two required strings, year and
 * superShortName. fromJson collects the two names in whatever order they appear, then calls
 * missingField for the first one still null, checking year before superShortName. toJson writes
 * both fields in that fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.CupSeason

object SeasonInputAdapter2 : Adapter<CupSeason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CupSeason {
        var year: String? = null
        var superShortName: String? = null

        while (true) {
            // Index 0 is year and 1 is superShortName, matching this list's order. For
            // {"superShortName":"b","year":"a"}, selectName returns 1, then 0, and then a value
            // that breaks the loop.
            when (reader.selectName(listOf("year", "superShortName"))) {
                0 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> superShortName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (year == null) {
            missingField(reader, "year")
        }

        if (superShortName == null) {
            missingField(reader, "superShortName")
        }

        return CupSeason(
            year = year,
            superShortName = superShortName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CupSeason) {
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)

        writer.name("superShortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.superShortName)
    }
}

/*
 * Maps StatInCareerFragment.PeriodByYear to and from a JSON object with one required field, year,
 * kept as a string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object YearAdapter : Adapter<StatInCareerFragment.PeriodByYear> {
    private val RESPONSE_NAMES = listOf("year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatInCareerFragment.PeriodByYear {
        var year: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is year, the only listed name, and when selectName returns anything else
                // the loop stops.
                0 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If year was never read, missingField throws instead of building a PeriodByYear.
        return StatInCareerFragment.PeriodByYear(
            year = year ?: missingField(reader, "year")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatInCareerFragment.PeriodByYear) {
        // The key is written before its value, as JsonWriter requires inside an object.
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
    }

}

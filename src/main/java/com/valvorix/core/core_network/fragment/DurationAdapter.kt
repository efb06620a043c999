/*
 * Converts a roster's average age, held as whole years plus months, between JSON and
 * RosterAverageAge. Both parts are required, and reading fails if either is absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.RosterFragment.RosterAverageAge

object DurationAdapter: Adapter<RosterAverageAge> {
    private val RESPONSE_NAMES: List<String> = listOf("years", "months")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RosterAverageAge {
        var years: Int? = null
        var months: Int? = null
        while (true) {
            // Keys may arrive in either order: {"months": 3, "years": 27} gives years = 27 and
            // months = 3.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> years = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> months = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, and years is checked first, so an object missing both keys reports
        // years.
        if (years == null) {
            missingField(reader, "years")
        }
        if (months == null) {
            missingField(reader, "months")
        }
        return RosterAverageAge(
            years = years,
            months = months
        )
    }

    /**
     * Always writes years before months, regardless of the order in the input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RosterAverageAge) {
        writer.name("years")
        IntAdapter.toJson(writer, customScalarAdapters, value.years)
        writer.name("months")
        IntAdapter.toJson(writer, customScalarAdapters, value.months)
    }
}

/*
 * Converts RosterFragment.RosterAverageAge to and from a JSON object holding two required
 * integers, years and months. fromJson matches either key in any order until selectName stops
 * matching, then enforces that both were present. toJson writes years first and then months.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object YearsMonthsAdapter : Adapter<RosterFragment.RosterAverageAge> {
    private val names = listOf("years", "months")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RosterFragment.RosterAverageAge {
        var _years: Int? = null
        var _months: Int? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> _years = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _months = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each field is checked on its own, and missingField throws, so the first absent field
        // stops the read. For example, {"years":25,"months":4} gives RosterAverageAge(25, 4),
        // while {"years":25} fails on "months".
        if (_years == null) {
            missingField(reader, "years")
        }
        if (_months == null) {
            missingField(reader, "months")
        }
        return RosterFragment.RosterAverageAge(
                years = _years!!,
                months = _months!!
            )
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RosterFragment.RosterAverageAge) {
        writer.name("years")
        IntAdapter.toJson(writer, customScalarAdapters, value.years)
        writer.name("months")
        IntAdapter.toJson(writer, customScalarAdapters, value.months)
    }


}

/*
 * Converts a LastMatchResultFragment to and from the fields of an already opened JSON object: a
 * required match, read as a nested object by IdFragmentAdapter2, and an optional result read by
 * StatResultAdapter. fromJson gathers both by name before building the value, and write emits them
 * in the same fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object MatchResultAdapter : Adapter<LastMatchResultFragment> {

    private val RESPONSE_NAMES = listOf("match", "result")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMatchResultFragment) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMatchResultFragment {
        var match: LastMatchResultFragment.Match? = null
        var result: StatResult? = null
        // Fields are matched by their index in RESPONSE_NAMES in whatever order they arrive. The
        // loop stops when selectName gives no listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> match = IdFragmentAdapter2.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> result =
                    StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Only match is checked. A missing result stays null, while a missing match throws from
        // missingField, whose Nothing return lets match be used as non-null below.
        if (match == null) missingField(reader, "match")
        return LastMatchResultFragment(match = match, result = result)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastMatchResultFragment) {
        writer.name("match")
        IdFragmentAdapter2.obj().toJson(
            writer,
            customScalarAdapters,
            value.match
        )
        // A null result is written as an explicit JSON null rather than left out.
        writer.name("result")
        StatResultAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.result
        )
    }
}

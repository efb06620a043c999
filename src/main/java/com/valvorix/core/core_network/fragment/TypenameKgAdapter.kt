/*
 * Converts ScoreChangeFragment.Assist, which pairs a required __typename with a statPlayerFragment
 * value parsed by PersonFragmentAdapter3 from the same JSON object. fromJson scans the object for
 * __typename, rewinds, and hands the whole object to that adapter. toJson writes __typename and
 * then lets the adapter add its fields alongside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameKgAdapter : Adapter<ScoreChangeFragment.Assist> {
    private val NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreChangeFragment.Assist {
        var typename: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields.
        reader.rewind()
        // Runs on the rewound reader, so it starts from the first key of the same object rather
        // than after the last one read.
        val fragment0 = PersonFragmentAdapter3.fromJson(reader, customScalarAdapters)
        // The __typename check happens only here, after the fragment is parsed, so a missing
        // __typename still costs a full fragment read before missingField throws.
        return ScoreChangeFragment.Assist(
            __typename = typename ?: missingField(reader, "__typename"),
            statPlayerFragment = fragment0
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoreChangeFragment.Assist
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PersonFragmentAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
    }
}

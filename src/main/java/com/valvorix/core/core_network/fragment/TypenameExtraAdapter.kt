/*
 * Reads and writes AwayStandingFragment.Away, an object made of its __typename plus the fields of
 * the fragment that LastAwayMatchesAdapter handles. fromJson makes two passes over the same JSON
 * object: first it picks out __typename, then it rewinds and lets LastAwayMatchesAdapter read the
 * rest.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.AwayStandingFragment.Away

object TypenameExtraAdapter : Adapter<Away> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Away {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The same object is read again for the fragment's own fields
        reader.rewind()
        val standingLineWithAwayFragment = LastAwayMatchesAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported only after the fragment adapter has returned.
        if (typename == null) missingField(reader, "__typename")
        return Away(typename, standingLineWithAwayFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Away) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same JSON object as __typename, with no nested object
        // around them.
        LastAwayMatchesAdapter.toJson(writer, customScalarAdapters, value.standingLineWithAwayFragment)
    }
}

/*
 * Reads a standings line that has its own __typename and lastHomeMatches fields plus the fields of
 * a standing fragment taken from the same JSON object. fromJson makes two passes over the object:
 * one for its own keys, then, after rewind, a full pass by StandingFragmentAdapter. toJson writes
 * its two fields and then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object LastHomeMatchesAdapter : Adapter<StandingLineWithHomeFragment> {
    private val FIELD_NAMES = listOf("__typename", "lastHomeMatches")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingLineWithHomeFragment {
        var typename: String? = null
        var lastHomeMatches: StandingLineWithHomeFragment.LastHomeMatches? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastHomeMatches = LastHomeMatchesItem.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The fragment is read before the checks below, so an error inside it surfaces ahead of a
        // missing __typename or lastHomeMatches; rewind only works if the caller supplied a reader
        // that can replay the object.
        val tableLineFragment = StandingFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (lastHomeMatches == null) {
            missingField(reader, "lastHomeMatches")
        }
        return StandingLineWithHomeFragment(typename, lastHomeMatches, tableLineFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingLineWithHomeFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("lastHomeMatches")
        LastHomeMatchesItem.obj().toJson(writer, customScalarAdapters, value.lastHomeMatches)
        StandingFragmentAdapter.toJson(writer, customScalarAdapters, value.tableLineFragment)
    }
}

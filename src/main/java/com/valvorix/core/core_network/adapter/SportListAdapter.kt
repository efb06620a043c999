/*
 * Maps a SportsFragment from the JSON object that holds sportList. This field is a required array,
 * and SportFragmentAdapter from the fragment package parses each of its elements, both when
 * reading and when writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.SportFragmentAdapter
import com.valvorix.core.core_network.fragment.SportsFragment

object SportListAdapter : Adapter<SportsFragment> {
    private val RESPONSE_NAMES = listOf("sportList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsFragment {
        var sportList: List<SportsFragment.SportList>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes SportFragmentAdapter read inside one element object at a time; a
                // null element is not accepted, because no nullable() wrapper is used.
                0 -> sportList = SportFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty array is valid and gives an empty sportList; only an absent key makes
        // missingField throw.
        return SportsFragment(
            sportList = sportList ?: missingField(reader, "sportList"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsFragment) {
        writer.name("sportList")
        // The list is written through the same chain, so every element is written as its own
        // object.
        SportFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.sportList)
    }
}

/*
 * Maps a coach entry of the players-career query, consisting of __typename plus the career-period
 * fragment. fromJson reads __typename, rewinds, and lets CareerPeriodAdapter parse the whole
 * object again for its fields. toJson writes __typename and then the fragment fields into the same
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.fragment.CareerPeriodAdapter

object TypenameFragmentAdapter12 : Adapter<GetPlayersCareerQuery.Coach> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersCareerQuery.Coach {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind sends the reader back to the start of the current object so CareerPeriodAdapter
        // sees all fields, including those read before __typename. This only works on a reader
        // that can rewind.
        reader.rewind()
        val playerCareerPeriodFragment = CareerPeriodAdapter.fromJson(reader, customScalarAdapters)
        // The required __typename is checked only after the fragment has been parsed, and
        // missingField throws if it is still null.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return GetPlayersCareerQuery.Coach(
            __typename = __typename,
            playerCareerPeriodFragment = playerCareerPeriodFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersCareerQuery.Coach
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields follow __typename in the same open object instead of being nested
        // under their own name.
        CareerPeriodAdapter.toJson(writer, customScalarAdapters, value.playerCareerPeriodFragment)
    }
}

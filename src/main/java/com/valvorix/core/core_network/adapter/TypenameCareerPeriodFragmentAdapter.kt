/*
 * Reads and writes the National object of the players-career query, which carries its __typename
 * plus the fields of the CareerPeriodAdapter fragment. fromJson picks out __typename in a first
 * pass, rewinds, and gives the same object to the fragment adapter. toJson writes __typename and
 * then lets the fragment append its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayersCareerQuery.National
import com.valvorix.core.core_network.fragment.CareerPeriodAdapter

object TypenameCareerPeriodFragmentAdapter : Adapter<National> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): National {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The loop looks only for __typename; the fragment adapter reads the remaining
                // keys after the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val playerCareerPeriodFragment = CareerPeriodAdapter.fromJson(reader, customScalarAdapters)
        return National(
            __typename = typename ?: missingField(reader, "__typename"),
            playerCareerPeriodFragment = playerCareerPeriodFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: National) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No field name comes before this call, because the fragment writes its own names into the
        // open National object.
        CareerPeriodAdapter.toJson(writer, customScalarAdapters, value.playerCareerPeriodFragment)
    }
}

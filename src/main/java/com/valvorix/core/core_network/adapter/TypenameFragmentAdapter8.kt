/*
 * Reads and writes GetPlayersCareerQuery.Club, a __typename plus a career-period fragment taken
 * from the same JSON object. fromJson reads the object twice: once for __typename, then again
 * after rewind so that CareerPeriodAdapter can read the fragment's fields. The reader must
 * therefore support rewind, and toJson writes both parts into one object.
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

internal object TypenameFragmentAdapter8 : Adapter<GetPlayersCareerQuery.Club> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Club {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment reads its fields from the same object again
        reader.rewind()
        // The fragment adapter reads from the same object and is not wrapped in obj(), so no extra
        // braces are expected.
        val playerCareerPeriodFragment = CareerPeriodAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment has been parsed, so missingField throws at
        // this point if the object had no __typename.
        return GetPlayersCareerQuery.Club(
            __typename = __typename ?: missingField(reader, "__typename"),
            playerCareerPeriodFragment = playerCareerPeriodFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersCareerQuery.Club,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment writes its fields next to __typename in the object that is already open,
        // not as a nested object.
        CareerPeriodAdapter.toJson(writer, customScalarAdapters, value.playerCareerPeriodFragment)
    }
}

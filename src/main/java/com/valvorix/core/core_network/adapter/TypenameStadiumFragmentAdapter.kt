/*
 * Maps a venue from the match home-tab query to and from Venue, which holds the __typename string
 * and a stadium fragment that StadiumAdapter builds from the same JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Venue
import com.valvorix.core.core_network.fragment.StadiumAdapter

object TypenameStadiumFragmentAdapter : Adapter<Venue> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Venue {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read from the same object again
        reader.rewind()
        // Because of the rewind above, StadiumAdapter reads from the start of the venue object.
        // Without it, the reader would already be past every key.
        val stadiumFragment = StadiumAdapter.fromJson(reader, customScalarAdapters)
        // The Kotlin field is named typename while the JSON key is __typename. A missing key makes
        // missingField throw.
        return Venue(
            typename = typename ?: missingField(reader, "__typename"),
            stadiumFragment = stadiumFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Venue) {
        writer.name("__typename")
        // Only __typename is named here, and StadiumAdapter then writes its fields into the same
        // object.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        StadiumAdapter.toJson(writer, customScalarAdapters, value.stadiumFragment)
    }
}

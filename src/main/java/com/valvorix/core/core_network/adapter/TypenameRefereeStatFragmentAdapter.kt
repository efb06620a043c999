/*
 * Converts the Referee object of the match-home-tab query, made of a __typename string and an
 * IdFragmentAdapter7 fragment read from the same JSON object. fromJson reads __typename, rewinds,
 * and then lets the fragment adapter parse the object again. toJson writes __typename and then
 * hands the same object to the fragment to add its fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Referee
import com.valvorix.core.core_network.fragment.IdFragmentAdapter7

object TypenameRefereeStatFragmentAdapter : Adapter<Referee> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Referee {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is captured in this loop; the remaining keys are parsed by the
                // fragment adapter after the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val refereeStatFragment = IdFragmentAdapter7.fromJson(reader, customScalarAdapters)
        // The model property is named typename, while the JSON key and the missingField message
        // use __typename.
        return Referee(
            typename = typename ?: missingField(reader, "__typename"),
            refereeStatFragment = refereeStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Referee) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // The fragment writes its own field names into the Referee object that is already open,
        // right after __typename.
        IdFragmentAdapter7.toJson(
            writer,
            customScalarAdapters,
            value.refereeStatFragment
        )
    }
}

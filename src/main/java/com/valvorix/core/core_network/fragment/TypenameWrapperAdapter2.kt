/*
 * Builds the away side of a short match record from a single JSON object. __typename is read
 * first, the reader is rewound, and NodeDataAdapter re-reads the object into
 * matchTeamShortDataFragment. Writing reverses this, putting __typename and the fragment's fields
 * side by side in one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.MatchShortDataFragment.Away

object TypenameWrapperAdapter2 : Adapter<Away> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Away {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns to the first key of the current object, so NodeDataAdapter sees every
        // field, including __typename, rather than only the fields that follow it.
        reader.rewind()
        val matchTeamShortDataFragment = NodeDataAdapter.fromJson(reader, customScalarAdapters)
        return Away(
            typename = typename ?: missingField(reader, "__typename"),
            matchTeamShortDataFragment = matchTeamShortDataFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Away) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        NodeDataAdapter.toJson(writer, customScalarAdapters, value.matchTeamShortDataFragment)
    }
}

/*
 * Reads a RedCardFragment player as its __typename plus an embedded statPlayerFragment that
 * PersonFragmentAdapter3 parses from the very same JSON object. fromJson makes two passes over
 * that object, so the reader it receives must support rewind.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object TypedFragmentAdapter : Adapter<RedCardFragment.Player> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedCardFragment.Player {
        var typename: String? = null
        // The first pass collects only __typename and leaves the other keys for the fragment pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES_1)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        // Re-read the same object to parse the embedded fragment fields
        reader.rewind()
        val statPlayerFragment = PersonFragmentAdapter3.fromJson(reader, customScalarAdapters)
        // The __typename check comes after the fragment pass, so a missing __typename is reported
        // only once PersonFragmentAdapter3 has consumed the object.
        if (typename == null) missingField(reader, "__typename")
        return RedCardFragment.Player(
            typename,
            statPlayerFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedCardFragment.Player) {
        writer.name(RESPONSE_NAMES_1[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename, matching
        // the single-object layout that fromJson reads.
        PersonFragmentAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
    }

    private val RESPONSE_NAMES_1: List<String> = listOf("__typename")
}

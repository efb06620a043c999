/*
 * Converts GetShortTournamentListByCountryIdQuery.Tag, which pairs the object's "__typename" with
 * a fragment read by TagTournamentInfoFragmentAdapter. fromJson first scans for __typename,
 * rewinds to the start of the same object and then lets the fragment adapter read it. write emits
 * __typename and then calls the fragment adapter on the same writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragmentAdapter

public object TypenameDataAdapter2 : Adapter<GetShortTournamentListByCountryIdQuery.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetShortTournamentListByCountryIdQuery.Tag {
        var typename: String? = null
        // Only __typename is matched here; the fragment adapter deals with the object's other keys
        // on the second pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Re-read the same object for the fragment fields
        reader.rewind()
        // The reader is back at the start of the object, so the fragment adapter reads it from its
        // first key, __typename included.
        val tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws, so a response without __typename yields no Tag even if the fragment
        // parsed.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetShortTournamentListByCountryIdQuery.Tag(typename!!, tagTournamentInfoFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetShortTournamentListByCountryIdQuery.Tag,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetShortTournamentListByCountryIdQuery.Tag,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}

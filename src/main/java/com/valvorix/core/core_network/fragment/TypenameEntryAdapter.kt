/*
 * Builds a StatRankingEntry.Tag from one JSON object by reading it twice. The first pass takes
 * only __typename. Then the reader rewinds and EntityFragmentAdapter parses the fragment fields
 * from the same object. toJson writes __typename and then lets the fragment adapter add its fields
 * to the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object TypenameEntryAdapter : Adapter<StatRankingEntry.Tag> {
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatRankingEntry.Tag {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Other names are not matched here, and the fragment adapter reads them after the
                // rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields live in the same object, so read it again from the start
        reader.rewind()
        // Because of the rewind above, EntityFragmentAdapter starts at the object's first name.
        // Without it, this adapter would find no names left to read.
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename is checked only after the fragment has been parsed, so a missing __typename
        // fails after EntityFragmentAdapter has already run.
        return StatRankingEntry.Tag(
            typename = typename ?: missingField(reader, "__typename"),
            tagPersonInfoFragment = tagPersonInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatRankingEntry.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No new object is begun here, so the fragment's fields are written beside __typename in
        // the one JSON object.
        EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}

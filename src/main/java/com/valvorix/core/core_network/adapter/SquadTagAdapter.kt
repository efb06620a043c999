/*
 * Reads a tag object of GetTeamSquadStatisticsQuery in two passes. The first pass reads its
 * __typename; after a rewind, the second reads the whole object again through
 * EntityFragmentAdapter as tagPersonInfoFragment. toJson writes __typename and then lets the
 * fragment adapter add its own fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.valvorix.core.core_network.fragment.EntityFragmentAdapter

object SquadTagAdapter : Adapter<GetTeamSquadStatisticsQuery.Tag1> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.Tag1 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind sends the reader back to the start of the object, so the fragment adapter reads
        // every field from the beginning, __typename included; without it, the fragment would
        // start after the fields the loop already read.
        reader.rewind()
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after the fragment has been parsed, but a missing name still
        // throws through missingField.
        return GetTeamSquadStatisticsQuery.Tag1(
            __typename = __typename ?: missingField(reader, "__typename"),
            tagPersonInfoFragment = tagPersonInfoFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSquadStatisticsQuery.Tag1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written for the fragment, so its fields sit next to __typename in one object.
        EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}

/*
 * Reads GetTeamLineUpQuery's Tag2 by taking "__typename" on a first pass, then rewinding so
 * EntityFragmentAdapter can read the fragment's fields from the same object. Both passes consume
 * one JSON object, so the reader has to support rewind. toJson writes the typename and then lets
 * the fragment adapter append its fields to that object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.fragment.EntityFragmentAdapter

object TypenameFragmentAdapter20 : Adapter<GetTeamLineUpQuery.Tag2> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Tag2 {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        // __typename is required, yet its check runs after this fragment read, so a payload
        // missing it still passes through EntityFragmentAdapter before missingField throws.
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        return GetTeamLineUpQuery.Tag2(
            __typename = typename ?: missingField(reader, "__typename"),
            tagPersonInfoFragment = tagPersonInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Tag2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written for the fragment: its fields become siblings of __typename in the one
        // object.
        EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}

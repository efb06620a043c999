/*
 * Converts Tag1 of GetTeamSquadStatisticsQuery in two passes over one JSON object. The first pass
 * reads only __typename. After a rewind, the second pass lets EntityFragmentAdapter read its own
 * fields from the start of the same object. Writing mirrors this: __typename comes first, and the
 * fragment adapter then adds its keys to that object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Tag1
import com.valvorix.core.core_network.fragment.EntityFragmentAdapter

/**
 * A Tag1 is its __typename plus the EntityFragmentAdapter fields, both read from the same
 * JSON object.
 */
internal object TypenameFragmentAdapter40 : Adapter<Tag1> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Tag1 {
        var typename: String? = null
        while (true) {
            // Only __typename is looked for. Any selectName result other than 0 stops the first
            // pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        // The fragment value gets no null check. Whatever EntityFragmentAdapter returns, or
        // throws, is used as is.
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment has been read, so a missing typename fails
        // once both passes are done.
        return Tag1(
            __typename = typename ?: missingField(reader, "__typename"),
            tagPersonInfoFragment = tagPersonInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tag1,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key name is written before this call, because the fragment adapter writes its fields
        // straight into the object that already holds __typename.
        EntityFragmentAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}

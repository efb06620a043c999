/*
 * Maps the person tag object of the team line-up loan players query, which pairs its __typename
 * with a fragment parsed by EntityFragmentAdapter. fromJson first scans for __typename, then
 * rewinds the reader so the fragment adapter can parse the same object from its start. On writing,
 * __typename and the fragment's fields go into one object that the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.fragment.EntityFragmentAdapter

object TypenameFragmentAdapter37 : Adapter<GetTeamLineUpLoanPlayersQuery.PersonTag> {
    /**
     * Only __typename is read directly; every other field of the object is left to
     * EntityFragmentAdapter.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.PersonTag {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its own fields from the start of the same object
        reader.rewind()
        // The fragment model is stored alongside __typename rather than merged into separate
        // fields of PersonTag.
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required; if it never appeared in the first scan, missingField throws
        // after the fragment has already been parsed.
        return GetTeamLineUpLoanPlayersQuery.PersonTag(
            __typename = typename ?: missingField(reader, "__typename"),
            tagPersonInfoFragment = tagPersonInfoFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.PersonTag,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.PersonTag,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // EntityFragmentAdapter.writeValue adds the fragment's fields to the same open object, so
        // no nested object is created for the fragment.
        EntityFragmentAdapter.writeValue(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}

/*
 * Reads TournamentInfoFragment.Tag2 in two passes over one object: the "__typename" string, then
 * the fields TagTournamentInfoFragmentAdapter picks out. toJson writes __typename and lets that
 * adapter append its pairs to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameWithDetailAdapter : Adapter<TournamentInfoFragment.Tag2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TournamentInfoFragment.Tag2 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The loop above may stop partway through the object, so rewinding sends the reader back
        // to its start for the fragment adapter. The __typename check runs only after that read,
        // so a fragment error is raised before a missing __typename.
        reader.rewind()
        val tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TournamentInfoFragment.Tag2(typename, tagTournamentInfoFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentInfoFragment.Tag2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}

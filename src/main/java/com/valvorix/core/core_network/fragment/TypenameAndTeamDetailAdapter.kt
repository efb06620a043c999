/*
 * Converts MatchContentDataFragment.Home, made of __typename and a fragment that LineupAdapter
 * reads from the same JSON object. The first pass reads the type name, then a rewind lets
 * LineupAdapter parse the whole object. When writing, both end up in one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.MatchContentDataFragment.Home

object TypenameAndTeamDetailAdapter : Adapter<Home> {
    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Home {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // The rewind returns the reader to the object's start, because LineupAdapter needs keys
        // that the first pass has already consumed.
        reader.rewind()
        val matchWidgetTeamDetailFragment =
            LineupAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        // An absent __typename is caught only after LineupAdapter has finished, so an error from
        // the fragment is raised first.
        return Home(
            typename = typename ?: missingField(reader, "__typename"),
            matchWidgetTeamDetailFragment = matchWidgetTeamDetailFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Home) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // This call is not preceded by a name, so LineupAdapter writes its fields into the same
        // object as __typename.
        LineupAdapter.toJson(
            writer,
            customScalarAdapters,
            value.matchWidgetTeamDetailFragment
        )
    }
}

/*
 * Reads one GetTeamTeaserMatchesQuery.Next by making two passes over the same JSON object. The
 * first pass picks out __typename; then, after rewind, MatchFragmentAdapter parses the fragment's
 * fields from the start of that object. toJson writes __typename and then lets the fragment
 * adapter add its fields to the same object, so the output is one flat object, not a nested one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object TypenameFragmentAdapter4 : Adapter<GetTeamTeaserMatchesQuery.Next> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTeaserMatchesQuery.Next {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The fragment is parsed before __typename is checked, so a malformed fragment throws from
        // here even when __typename is also missing.
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        return if (_typename == null) {
            missingField(reader, "__typename")
        } else {
            GetTeamTeaserMatchesQuery.Next(_typename, matchShortDataFragment)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTeaserMatchesQuery.Next) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}

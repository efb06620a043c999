/*
 * Reads a next-match teaser object once for __typename, rewinds, and reads it again through
 * MatchFragmentAdapter2 to fill matchShortTeaserDataFragment, returning both in Next. Writing
 * mirrors this: __typename first, then the fragment's own fields in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

public object TypenameFragmentAdapter9 : Adapter<GetTeamShortTeaserMatchesQuery.Next> {
    /**
     * Only __typename is captured on the first pass; every other key is left to the fragment
     * adapter, which sees the whole object after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTeamShortTeaserMatchesQuery.Next {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename = typename

        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val matchShortTeaserDataFragment = com.valvorix.core.core_network.fragment.MatchFragmentAdapter2.fromJson(reader, customScalarAdapters)

        // If __typename was absent, the fragment is still parsed first, so any error it throws
        // surfaces before the missing-field error.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return GetTeamShortTeaserMatchesQuery.Next(
            __typename = __typename,
            matchShortTeaserDataFragment = matchShortTeaserDataFragment
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Next,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No key is written before this call, so the fragment's fields are merged into the object
        // that already holds __typename.
        com.valvorix.core.core_network.fragment.MatchFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)

    }
}

/*
 * Turns a GetTeamTeaserMatchesQuery.Last object into a value holding its "__typename" and a match
 * fragment, and back again. fromJson reads the type name, rewinds, and then hands the same object
 * to MatchFragmentAdapter. toJson writes the name and lets the fragment adapter add its fields
 * alongside it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter

object NamedFragmentAdapter : Adapter<GetTeamTeaserMatchesQuery.Last> {

    private val RESPONSE_KEYS = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamTeaserMatchesQuery.Last {
        var typename: String? = null

        // Only "__typename" is taken in this pass; all other fields are left to the fragment
        // adapter after the rewind.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val matchShortDataFragment = MatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        // Checked only after the fragment pass, so a fragment parse failure takes precedence over
        // this missing-field error.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetTeamTeaserMatchesQuery.Last(
            __typename = typename,
            matchShortDataFragment = matchShortDataFragment,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTeaserMatchesQuery.Last,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written flat into the current object, after "__typename", with
        // no key of their own.
        MatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}

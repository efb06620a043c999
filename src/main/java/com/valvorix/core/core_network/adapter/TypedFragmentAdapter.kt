/*
 * Decodes a GetTeamShortTeaserMatchesQuery.Current object into its "__typename" plus a short
 * teaser match fragment, and encodes it back. The first pass reads only the type name; after the
 * rewind, MatchShortTeaserFragmentAdapter parses the same object from its start. That second pass
 * needs a reader that can go back over the object, such as the buffered reader that obj(true)
 * creates.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchShortTeaserFragmentAdapter

object TypedFragmentAdapter : Adapter<GetTeamShortTeaserMatchesQuery.Current> {

    private val RESPONSE_KEYS = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamShortTeaserMatchesQuery.Current {
        var typename: String? = null

        // Fields other than "__typename" are passed over here and picked up again by the fragment
        // pass.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val matchShortTeaserDataFragment = MatchShortTeaserFragmentAdapter.fromJson(reader, customScalarAdapters)
        // Because this check follows the fragment parse, an exception from the fragment adapter
        // surfaces before a missing "__typename" would.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetTeamShortTeaserMatchesQuery.Current(
            __typename = typename,
            matchShortTeaserDataFragment = matchShortTeaserDataFragment,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Current,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes its fields into this same object, right after "__typename".
        MatchShortTeaserFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
    }
}

/*
 * Builds GetTeamShortTeaserMatchesQuery.Last from an object that carries a __typename plus a
 * fragment's fields. The adapter reads __typename first, then rewinds the reader to the start of
 * the same object so MatchFragmentAdapter2 can read the fragment's fields. The fragment result is
 * stored next to the type name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter2

internal object PlayerStatFragmentAdapter : Adapter<GetTeamShortTeaserMatchesQuery.Last> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Last {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without this rewind, the fragment adapter would start where the loop stopped, at the end
        // of the object, and find none of its fields.
        reader.rewind()
        val matchShortTeaserDataFragment = MatchFragmentAdapter2.fromJson(reader, customScalarAdapters)

        if (typename == null) missingField(reader, "__typename")

        return GetTeamShortTeaserMatchesQuery.Last(
            __typename = typename,
            matchShortTeaserDataFragment = matchShortTeaserDataFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Last) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment writes its fields into the same object, straight after __typename, not
        // under a nested name.
        MatchFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
    }
}

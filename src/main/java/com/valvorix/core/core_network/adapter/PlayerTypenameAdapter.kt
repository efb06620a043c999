/*
 * Reads a popular teaser match in two steps: it first takes __typename, then rewinds so
 * MatchFragmentAdapter2 can read the short teaser fragment from the same JSON object. Writing
 * reverses this. __typename comes first, then the fragment adapter adds its fields to the same
 * open object, so no separate object is written for the fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.MatchFragmentAdapter2

/**
 * Reads and writes [GetPopularTeaserMatchesQuery.PopularMatch]; the fragment is read from the same object after a rewind.
 */
object PlayerTypenameAdapter : Adapter<GetPopularTeaserMatchesQuery.PopularMatch> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularTeaserMatchesQuery.PopularMatch {
        var __typename: String? = null
        // This pass looks only for __typename. Every other field is left to the fragment pass
        // after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment adapter would start at the end of the object and find
        // none of its fields. The reader must support rewinding, as a buffered obj(true) reader
        // does.
        reader.rewind()
        val matchShortTeaserDataFragment = MatchFragmentAdapter2.fromJson(reader, customScalarAdapters)
        return GetPopularTeaserMatchesQuery.PopularMatch(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchShortTeaserDataFragment = matchShortTeaserDataFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularTeaserMatchesQuery.PopularMatch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchFragmentAdapter2.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
    }
}

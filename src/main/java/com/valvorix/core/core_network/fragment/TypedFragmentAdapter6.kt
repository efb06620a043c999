/*
 * Builds StandingLineWithAwayFragment.LastFiveSeason from one object in two passes. The first pass
 * picks out __typename, and the second rewinds so that MatchResultAdapter reads the same fields
 * again. toJson writes __typename and then the fragment's fields into one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedFragmentAdapter6 : Adapter<StandingLineWithAwayFragment.LastFiveSeason> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingLineWithAwayFragment.LastFiveSeason {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This pass only takes __typename, and the loop breaks as soon as selectName
                // returns no listed index.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object again
        reader.rewind()
        // rewind needs a reader that can return to the start of the object, such as the buffered
        // one obj(true) supplies. The missing-typename check runs only after this parse.
        val lastMatchResultFragment = MatchResultAdapter.fromJson(reader, customScalarAdapters)
        return StandingLineWithAwayFragment.LastFiveSeason(
            __typename = typename ?: missingField(reader, "__typename"),
            lastMatchResultFragment = lastMatchResultFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingLineWithAwayFragment.LastFiveSeason) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchResultAdapter.toJson(writer, customScalarAdapters, value.lastMatchResultFragment)
    }
}

/*
 * Builds a Match of PlayerLastMatchStatInfoQuery from one JSON object read in two passes. The
 * first pass keeps only __typename, and after rewinding, a second pass lets MatchAdapter2 read the
 * whole object into the fragment. __typename is required and triggers missingField when absent,
 * even though the fragment has already been parsed.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery.Match
import com.valvorix.core.core_network.fragment.MatchAdapter2

object TypenameOptionalFragmentAdapter : Adapter<Match> {

    private val fieldNames: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Match {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // The fragment read needs a reader that can replay the object, such as one buffered by
        // obj(true).
        val playerMatchStatInfoFragment = MatchAdapter2.fromJson(reader, customScalarAdapters)
        return Match(
            typename = typename ?: missingField(reader, "__typename"),
            playerMatchStatInfoFragment = playerMatchStatInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written without a key of their own, straight into the object
        // after __typename.
        MatchAdapter2.toJson(writer, customScalarAdapters, value.playerMatchStatInfoFragment)
    }
}

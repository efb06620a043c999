/*
 * Reads and writes GetMatchHomeTabDataQuery.Factoid, pairing its "__typename" with a fragment that
 * BettingFactoidFieldAdapter parses from the same JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.BettingFactoidFieldAdapter

object MatchFactoidAdapter : Adapter<GetMatchHomeTabDataQuery.Factoid> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Factoid {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The first pass over the object only picks up "__typename". The fragment's fields
                // are read in the second pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the reader would sit at the end of the object and
        // BettingFactoidFieldAdapter would find no fields. Rewinding requires a buffered reader.
        reader.rewind()
        val bettingFactoidsFragment = BettingFactoidFieldAdapter.fromJson(reader, customScalarAdapters)

        // A missing "__typename" throws via missingField even though the fragment has already been
        // parsed.
        return GetMatchHomeTabDataQuery.Factoid(
            typename = typename ?: missingField(reader, "__typename"),
            bettingFactoidsFragment = bettingFactoidsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Factoid) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields follow "__typename" in the same object, and no object boundaries
        // are written here.
        BettingFactoidFieldAdapter.toJson(writer, customScalarAdapters, value.bettingFactoidsFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}

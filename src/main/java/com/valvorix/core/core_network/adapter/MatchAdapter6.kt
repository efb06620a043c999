/*
 * Maps the LastMatch object of PlayerLastMatchStatInfoQuery, whose single match field may be null,
 * using TypenameOptionalFragmentAdapter wrapped with obj(true) and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery.LastMatch
import com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery.Match

object MatchAdapter6 : Adapter<LastMatch> {
    private val RESPONSE_NAMES = listOf<String>(
        "match"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastMatch {
        var match: Match? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> match = TypenameOptionalFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No missingField check follows the loop, so an absent or null match key gives a LastMatch
        // with match = null rather than an exception.
        return LastMatch(
            match = match
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LastMatch,
    ) {
        // The match key is always written, and a null value.match is written as JSON null.
        writer.name("match")
        TypenameOptionalFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.match)
    }
}

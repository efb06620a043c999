/*
 * Reads and writes the single required string field "main" of MatchSquadPlayerFragment.Avatar.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainAdapter2: Adapter<MatchSquadPlayerFragment.Avatar> {
    private val RESPONSE_NAMES = listOf(
        "main"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadPlayerFragment.Avatar {
        var main: String? = null
        // Loops until selectName gives an index other than 0, so a repeated "main" keeps the last
        // value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "main" never appeared, missingField fails the parse instead of building an Avatar, so
        // {} is rejected.
        return MatchSquadPlayerFragment.Avatar(
            main = main ?: missingField(reader, "main")
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadPlayerFragment.Avatar
    ) {
        // Only the name/value pair is written; opening and closing the enclosing object is left to
        // the caller.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}

/*
 * Maps a JSON object holding one string field, main, to a MatchTeamDetailFragment.Picture and
 * back. toJson writes only the name and value pair, so the enclosing braces come from whatever
 * wraps this adapter, such as obj().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainAdapter : Adapter<MatchTeamDetailFragment.Picture> {
    private val RESPONSE_NAMES = listOf(
        "main",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchTeamDetailFragment.Picture {
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // When no main key was seen, main is still null and missingField throws rather than
        // returning a Picture.
        return MatchTeamDetailFragment.Picture(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamDetailFragment.Picture
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}

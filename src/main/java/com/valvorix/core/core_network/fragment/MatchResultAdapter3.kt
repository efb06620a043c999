/*
 * Converts one entry of a team's last-matches list into TeamLastMatchesFragment.LastFive and back:
 * a required match object and an optional result. Keys may arrive in either order, since
 * selectName matches them by name. Only an absent match fails, through missingField, while an
 * absent or null result stays null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object MatchResultAdapter3 : Adapter<TeamLastMatchesFragment.LastFive> {
    private val FIELD_NAMES = listOf("match", "result")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamLastMatchesFragment.LastFive {
        var match: TeamLastMatchesFragment.Match? = null
        var result: StatResult? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The true flag asks for the buffered form of obj(), so the nested match adapter
                // may rewind over the object.
                0 -> match = TypenameWrapperAdapter7.obj(true).fromJson(reader, customScalarAdapters)
                1 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (match == null) {
            missingField(reader, "match")
        }
        return TeamLastMatchesFragment.LastFive(match, result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamLastMatchesFragment.LastFive) {
        writer.name("match")
        TypenameWrapperAdapter7.obj(true).toJson(writer, customScalarAdapters, value.match)
        writer.name("result")
        // nullable() writes a JSON null when result is null instead of passing null to
        // StatResultAdapter.
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}

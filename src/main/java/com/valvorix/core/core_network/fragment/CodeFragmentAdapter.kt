/*
 * Converts between JSON and MatchSquadTeamFragment.Formation, an object with one string field,
 * code. Neither method begins or ends a JSON object, so the reader must already be inside it and
 * the caller must open and close the object around toJson.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object CodeFragmentAdapter : Adapter<MatchSquadTeamFragment.Formation> {
    private val NAMES: List<String> = listOf("code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadTeamFragment.Formation {
        var code: String? = null

        // For {"code":"x"}, selectName returns 0 and "x" is read. The next call yields no listed
        // index, so the loop stops.
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MatchSquadTeamFragment.Formation(
            code = code ?: missingField(reader, "code")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadTeamFragment.Formation
    ) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}

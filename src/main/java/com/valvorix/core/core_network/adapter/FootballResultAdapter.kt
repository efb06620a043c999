/*
 * Converts the Stat object of the match center query, which holds one required field "football"
 * parsed by StatMatchesLiteByDateAdapter. The braces around this object are handled by the
 * caller's obj() wrapper, not here.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MatchCenterQuery

object FootballResultAdapter : Adapter<MatchCenterQuery.Stat> {

    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterQuery.Stat {

        var _football: MatchCenterQuery.Football? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested adapter runs each time the key appears, so if the key repeated, the
                // last value would be kept.
                0 -> _football = StatMatchesLiteByDateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A Stat without "football" stops parsing here through missingField rather than producing
        // a partial object.
        if (_football == null) {
            missingField(reader, "football")
        }

        return MatchCenterQuery.Stat(
            football = _football
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterQuery.Stat) {

        writer.name("football")
        StatMatchesLiteByDateAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}

/*
 * Writes the matchId variable of a GetMatchPollQuery as a single string entry into a JSON object
 * that the caller has already begun.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchPollQuery

object MatchIdAdapter {

    fun writeMatchId(writer: JsonWriter, value: GetMatchPollQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)

    }
}

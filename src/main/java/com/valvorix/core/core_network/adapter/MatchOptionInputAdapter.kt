/*
 * Writes the vote-match-poll mutation's variables into an object the caller has already opened,
 * first matchId and then chosenOption.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.type.adapter.MatchPollOptionAdapter

object MatchOptionInputAdapter {
    fun writeMatchOption(
        writer: JsonWriter,
        value: VoteMatchPollMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)

        writer.name("chosenOption")
        // chosenOption is encoded by MatchPollOptionAdapter from the type adapters, not by
        // StringAdapter.
        MatchPollOptionAdapter.toJson(writer, customScalarAdapters, value.chosenOption)
    }
}

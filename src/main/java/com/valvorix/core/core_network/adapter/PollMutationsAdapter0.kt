/*
 * Turns the pollMutations object of VoteMatchPollMutation into PollMutations and back, and hands
 * the voteWhoWins value to TypenameFragmentWrapperAdapter4 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.VoteMatchPollMutation.PollMutations
import com.valvorix.core.core_network.VoteMatchPollMutation.VoteWhoWins

/**
 * Reads and writes pollMutations, whose one field voteWhoWins holds the poll after the vote.
 */
object PollMutationsAdapter0 : Adapter<PollMutations> {
    /**
     * These are the names selectName looks for; index 0 maps to voteWhoWins.
     */
    private val RESPONSE_NAMES: List<String> = listOf("voteWhoWins")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollMutations {
        var voteWhoWins: VoteWhoWins? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) has the library buffer the voteWhoWins object before the inner adapter
                // reads it, and nullable() turns a JSON null into a Kotlin null.
                0 -> voteWhoWins = TypenameFragmentWrapperAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing voteWhoWins is not an error here: no missingField check runs, and the result
        // simply holds null.
        return PollMutations(
            voteWhoWins = voteWhoWins
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PollMutations) {
        writer.name("voteWhoWins")
        // A null voteWhoWins is written as an explicit JSON null under its name, not left out.
        TypenameFragmentWrapperAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.voteWhoWins)
    }
}

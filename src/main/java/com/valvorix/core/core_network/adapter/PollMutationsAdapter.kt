/*
 * Maps the top-level data of the vote-match-poll mutation to and from Data. Its single field,
 * pollMutations, is decoded by PollMutationsAdapter0 wrapped as a nullable object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.VoteMatchPollMutation.Data
import com.valvorix.core.core_network.VoteMatchPollMutation.PollMutations

object PollMutationsAdapter : Adapter<VoteMatchPollMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("pollMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteMatchPollMutation.Data {
        var pollMutations: PollMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is called here without true, so the nested object is read straight from
                // the stream instead of being buffered first, unlike the obj(true) calls
                // elsewhere.
                0 -> pollMutations = PollMutationsAdapter0.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null or absent pollMutations gives Data with a null field, because there is no
        // missingField check for it.
        return Data(
            pollMutations = pollMutations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("pollMutations")
        PollMutationsAdapter0.obj().nullable().toJson(writer, customScalarAdapters, value.pollMutations)
    }
}

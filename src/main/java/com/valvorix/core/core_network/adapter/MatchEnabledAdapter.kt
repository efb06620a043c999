/*
 * Maps the Match object returned by SubscribeMatchMutation, which has a required string matchID
 * and a required boolean enabled. fromJson collects both fields, in whatever order they arrive,
 * into local nullable variables and builds the result only after the scan ends. toJson always
 * writes them back as matchID first, then enabled.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.SubscribeMatchMutation

object MatchEnabledAdapter : Adapter<SubscribeMatchMutation.Match> {

    /**
     * The position of each name in this list is the index selectName returns, so index 0 must stay
     * matchID and index 1 must stay enabled to match the when branches.
     */
    private val RESPONSE_NAMES = listOf("matchID", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeMatchMutation.Match {
        var matchID: String? = null
        var enabled: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchID = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either field is absent, missingField throws. Arguments are evaluated in the order
        // written, so when both are missing the error names matchID.
        return SubscribeMatchMutation.Match(
            matchID = matchID ?: missingField(reader, "matchID"),
            enabled = enabled ?: missingField(reader, "enabled")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMatchMutation.Match) {
        writer.name("matchID")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchID)
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}

/*
 * Serializes MatchPollStatus as a JSON string. fromJson resolves the next string token through
 * MatchPollStatus.fromRawValue, and toJson writes rawValue back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchPollStatus

object MatchPollStatusAdapter : Adapter<MatchPollStatus> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchPollStatus {
        // The !! turns a null token result into a NullPointerException before the lookup.
        val rawValue = reader.nextString()!!
        return MatchPollStatus.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchPollStatus,
    ) {
        // The value is written bare, so the key must already have been written by the caller.
        writer.value(value.rawValue)
    }
}

/*
 * Builds MatchEvents.OnStatPenaltyShootout from one JSON object in two passes. The loop keeps
 * __typename, and then a rewind lets PenaltyShootoutAdapter read the penalty fragment from the
 * start of the same object. toJson writes __typename and then lets that adapter add its fields to
 * the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameStatsAdapter : Adapter<MatchEvents.OnStatPenaltyShootout> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEvents.OnStatPenaltyShootout {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val penaltyFragment = PenaltyShootoutAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename ends in missingField, which raises an error rather than returning,
        // so a built result always carries a typename.
        return MatchEvents.OnStatPenaltyShootout(
            __typename = __typename ?: missingField(reader, "__typename"),
            penaltyFragment = penaltyFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchEvents.OnStatPenaltyShootout) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PenaltyShootoutAdapter.toJson(writer, customScalarAdapters, value.penaltyFragment)
    }
}

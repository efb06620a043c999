/*
 * Maps a match poll object between JSON and MatchPollFragment. fromJson accepts status,
 * chosenOption and pollResult in any order. It hands the enum values to the type adapters and the
 * result object to VoteCountsAdapter. toJson writes the same three keys in a fixed order. Only
 * status is required; the other two may be absent or null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.MatchPollOption
import com.valvorix.core.core_network.type.MatchPollStatus
import com.valvorix.core.core_network.type.adapter.MatchPollOptionAdapter
import com.valvorix.core.core_network.type.adapter.MatchPollStatusAdapter

object MatchPollFragmentAdapter: Adapter<MatchPollFragment> {
      private val POLL_KEYS = listOf("status", "chosenOption", "pollResult")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPollFragment {
        var status: MatchPollStatus? = null
        var chosenOption: MatchPollOption? = null
        var pollResult: MatchPollFragment.PollResult? = null
        while (true) {
          when (reader.selectName(POLL_KEYS)) {
            0 -> status = MatchPollStatusAdapter.fromJson(reader, customScalarAdapters)
            1 -> chosenOption =
                MatchPollOptionAdapter.nullable().fromJson(reader, customScalarAdapters)
            // obj() handles the nested object's braces, and nullable() turns a JSON null into a
            // null pollResult.
            2 -> pollResult =
                VoteCountsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return MatchPollFragment(
        status = status ?: missingField(reader, "status"), 
        chosenOption = chosenOption,
        pollResult = pollResult
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPollFragment) {
        writer.name("status")
        MatchPollStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        // nullable() writes a null chosenOption as an explicit JSON null, so the key is always
        // present in the output even when there is no choice.
        writer.name("chosenOption")
        MatchPollOptionAdapter.nullable().toJson(writer, customScalarAdapters, value.chosenOption)
        writer.name("pollResult")
        VoteCountsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pollResult)
      }
    }

/*
 * Reads and writes TagSeasonsFragment.TeamStanding the same way as
 * TeamStandingAdapter_StageAdapter_BracketsFragmentAdapter: __typename by name, then the whole
 * object again through AwayHomeTotalAdapter as teamStandingFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TeamStandingAdapter_StageFragmentAdapter : Adapter<TagSeasonsFragment.TeamStanding> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSeasonsFragment.TeamStanding {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding is needed because the loop above stopped at the object's close;
        // AwayHomeTotalAdapter then reads every field it needs from the start.
        reader.rewind()
        val teamStandingFragment = AwayHomeTotalAdapter.fromJson(reader, customScalarAdapters)

        return TagSeasonsFragment.TeamStanding(
            __typename = __typename ?: missingField(reader, "__typename"),
            teamStandingFragment = teamStandingFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSeasonsFragment.TeamStanding) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key wraps the fragment's output; toJson relies on the writer still being inside the
        // object that holds __typename.
        AwayHomeTotalAdapter.toJson(writer, customScalarAdapters, value.teamStandingFragment)
    }
}

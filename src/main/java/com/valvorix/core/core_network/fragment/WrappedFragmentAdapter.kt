/*
 * Reads and writes TeammatesDataFragment.PlayerInfo, whose JSON object holds __typename together
 * with the fields of a player recommendation fragment. fromJson first scans the object for
 * __typename, then rewinds so PlayerAdapter2 can parse the same object from its start. toJson
 * writes __typename and has PlayerAdapter2 continue in the same object, which the caller has to
 * have opened already.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object WrappedFragmentAdapter : Adapter<TeammatesDataFragment.PlayerInfo> {
    private val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TeammatesDataFragment.PlayerInfo {
        var __typename: String? = null
        // The loop takes only __typename and leaves every other field for PlayerAdapter2's own
        // pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from the start.
        reader.rewind()
        val tagPlayerRecommendationInfoFragment = PlayerAdapter2.fromJson(
            reader = reader,
            customScalarAdapters = customScalarAdapters
        )

        // __typename is required, so its absence fails through missingField even though
        // PlayerAdapter2 has already parsed the object.
        return TeammatesDataFragment.PlayerInfo(
            __typename = __typename ?: missingField(reader, "__typename"),
            tagPlayerRecommendationInfoFragment = tagPlayerRecommendationInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeammatesDataFragment.PlayerInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlayerAdapter2.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.tagPlayerRecommendationInfoFragment
        )
    }
}

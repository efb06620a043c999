/*
 * Reads and writes TagPersonFullInfoFragment.CurrentClub, which combines a __typename with
 * fragment fields found in the same JSON object. fromJson makes two passes over one object: the
 * first picks out __typename, then after a rewind TournamentFragmentAdapter parses the fragment
 * from the beginning. toJson mirrors this by writing __typename and then letting the delegate add
 * its fields to the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameWithDataAdapter : Adapter<TagPersonFullInfoFragment.CurrentClub> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.CurrentClub {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields live in the same JSON object, so read it again from the start
        reader.rewind()
        // No obj() wrapper is used here, because after the rewind the reader is already inside the
        // object.
        val teamfullinfofragment = com.valvorix.core.core_network.fragment.TournamentFragmentAdapter.fromJson(reader, customScalarAdapters)
        return TagPersonFullInfoFragment.CurrentClub(
            __typename = __typename ?: missingField(reader, "__typename"),
            teamFullInfoFragment = teamfullinfofragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonFullInfoFragment.CurrentClub) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        com.valvorix.core.core_network.fragment.TournamentFragmentAdapter.toJson(writer, customScalarAdapters, value.teamFullInfoFragment)
    }
}

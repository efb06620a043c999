/*
 * Builds a Tag from a JSON object in two passes over one reader. The first pass reads only
 * __typename; rewind then returns to the start of the object so TournamentInfoAdapter can read the
 * same fields into tagTeamInfoFragment. toJson mirrors this by writing __typename and then the
 * fragment's own fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery.Tag
import com.valvorix.core.core_network.fragment.TournamentInfoAdapter

object FragmentTypenameAdapter2 : Adapter<Tag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
        var typename: String? = null

        while (true) {
            when (reader.selectName(listOf("__typename"))) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again to fill the fragment fields
        reader.rewind()
        val tagTeamInfoFragment = TournamentInfoAdapter.fromJson(reader, customScalarAdapters)

        // This check runs after the fragment has been read, so an error while parsing the fragment
        // is raised before a missing __typename is reported.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return Tag(
            __typename = typename,
            tagTeamInfoFragment = tagTeamInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        TournamentInfoAdapter.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }
}

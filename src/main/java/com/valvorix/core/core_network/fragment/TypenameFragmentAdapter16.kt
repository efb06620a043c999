/*
 * Builds a team's Manager by reading one JSON object twice: first for __typename, then after a
 * rewind as a whole through UserFragmentAdapter. On write, both parts go into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object TypenameFragmentAdapter16 : Adapter<MatchTeamDetailFragment.Manager> {

    private val responseNames = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamDetailFragment.Manager {
        var typename: String? = null
        // This pass consumes every key of the object but keeps only __typename.
        conditional@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@conditional
            }
        }
        // The fragment adapter reads the same object again from the start.
        reader.rewind()
        // The fragment is parsed before __typename is checked, so an error inside it comes before
        // a missing-__typename error.
        val statManagerFragment = UserFragmentAdapter.fromJson(reader, customScalarAdapters)
        return MatchTeamDetailFragment.Manager(
            __typename = typename ?: missingField(reader, "__typename"),
            statManagerFragment = statManagerFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.Manager) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No new object is opened, so the fragment's keys follow __typename inside the same JSON
        // object.
        UserFragmentAdapter.toJson(writer, customScalarAdapters, value.statManagerFragment)
    }
}

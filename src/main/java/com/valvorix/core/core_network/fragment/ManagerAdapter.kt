package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object ManagerAdapter : Adapter<MatchTeamDetailFragment.Manager> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamDetailFragment.Manager {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val statManagerFragment = UserFragmentAdapter.fromJson(reader, customScalarAdapters)

        return MatchTeamDetailFragment.Manager(
            __typename = __typename ?: missingField(reader, "__typename"),
            statManagerFragment = statManagerFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamDetailFragment.Manager) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UserFragmentAdapter.toJson(writer, customScalarAdapters, value.statManagerFragment)
    }
}

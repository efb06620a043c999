/*
 * Maps the Away team of MatchTeams to and from JSON as a required __typename plus a team-detail
 * fragment decoded from the same object. Reading first picks out __typename, then rewinds so that
 * MatchLineupAdapter sees every field again. Writing emits __typename and lets MatchLineupAdapter
 * add its fields alongside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader

object PollWrapperFragmentAdapter : com.apollographql.apollo3.api.Adapter<MatchTeams.Away> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): MatchTeams.Away {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the nested fragment
        reader.rewind()
        // This call must follow the rewind, which returns the reader to the object's first key so
        // the nested adapter reads the whole object.
        val teamDetail = MatchLineupAdapter.fromJson(reader, customScalarAdapters)
        return MatchTeams.Away(
            __typename = typename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
            matchTeamDetailFragment = teamDetail,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: MatchTeams.Away
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchLineupAdapter.toJson(writer, customScalarAdapters, value.matchTeamDetailFragment)
    }

    private val FIELD_NAMES = listOf(
        "__typename",
    )
}

/*
 * Writes the team teaser-matches query's variables: teamId, as a required string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

object GetTeamTeaserMatchesQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: GetTeamTeaserMatchesQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // teamId has no Optional wrapper, so every call writes this key.
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
}

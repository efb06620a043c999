/*
 * Serializes the variables of GetTeamTeaserMatchesQuery as a single "teamId" string entry inside
 * an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery

object TeamIdWriter {
    fun write(writer: JsonWriter, value: GetTeamTeaserMatchesQuery, customScalarAdapters: CustomScalarAdapters, isLenient: Boolean) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
}

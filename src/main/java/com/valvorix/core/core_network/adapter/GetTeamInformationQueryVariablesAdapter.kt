/*
 * Writes the team-information query's variables: a required id, always under the key id.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamInformationQuery

/**
 * The id is a non-null String with no Optional wrapper, so it is always written.
 */
object GetTeamInformationQueryVariablesAdapter {
    fun write(writer: JsonWriter, value: GetTeamInformationQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

/*
 * Writes the id variable of a GetCurrentClubSeasonsNameAndTeamIdQuery as one name-value pair into
 * an object the caller has already opened; customScalarAdapters is passed on to StringAdapter,
 * while deferred is never read.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery

public object IdInputAdapter3 {
    @Suppress("UNUSED_PARAMETER")
    public fun write(
        writer: JsonWriter,
        value: GetCurrentClubSeasonsNameAndTeamIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        deferred: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

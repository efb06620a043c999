/*
 * Writes the `playerId` of a `GetPlayerTeaserMatchesQuery` as one named JSON string field. It
 * opens no object, so the caller must already have begun one on `writer`.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

object PlayerIdAdapter {
    fun write(
        writer: JsonWriter,
        value: GetPlayerTeaserMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("playerId")
        StringAdapter
            .toJson(writer, customScalarAdapters, value.playerId)
    }
}

/*
 * Writes the two string variables of GetPlayerMatchStatInfoQuery, id and then matchId, as
 * name/value pairs into a JSON object the caller has already opened. It neither begins nor ends
 * that object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery

internal object MatchIdParamsAdapter {
    fun write(
        writer: JsonWriter,
        value: GetPlayerMatchStatInfoQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
    }
}

/*
 * Serializes the variables of GetTeamIconQuery into the request as one "id" field, with the
 * query's id written by the library string adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamIconQuery

internal object ItemIdInputAdapter {
    fun toJson(writer: JsonWriter, value: GetTeamIconQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

    }
}

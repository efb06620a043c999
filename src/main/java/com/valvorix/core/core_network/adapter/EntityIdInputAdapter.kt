/*
 * Writes the variables of GetTeamTypeQuery as JSON: one "id" entry holding the query's id, encoded
 * through the library string adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTypeQuery

internal object EntityIdInputAdapter {
    fun toJson(writer: JsonWriter, value: GetTeamTypeQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

/*
 * Writes the variables of GetTagTeamTransfersQuery: the "id" string and the "input" filter, which
 * TransfersFilterInputAdapter writes as a nested object. write emits only names and values, so the
 * caller must already have opened the enclosing JSON object and must close it afterwards.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery
import com.valvorix.core.core_network.type.adapter.TransfersFilterInputAdapter

public object IdInputAdapter5 {
    public fun write(
        writer: JsonWriter,
        `value`: GetTagTeamTransfersQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("input")
        // obj() opens and closes the nested object around the filter's fields.
        TransfersFilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

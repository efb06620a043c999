/*
 * Writes the single "id" variable of GetTagTeamHeaderDataByIdQuery as a string, as a name and
 * value inside an object that the caller has already opened and will close.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

public object IdOnlyAdapter {
    public fun write(
        writer: JsonWriter,
        `value`: GetTagTeamHeaderDataByIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

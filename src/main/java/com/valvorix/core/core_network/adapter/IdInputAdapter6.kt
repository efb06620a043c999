/*
 * Serializes the single id variable of GetPlayerInjuriesQuery as a required string. It writes only
 * the name/value pair, so the caller must open and close the surrounding JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

public object IdInputAdapter6 {
    public fun write(
        writer: JsonWriter,
        `value`: GetPlayerInjuriesQuery,
        customScalarAdapters: CustomScalarAdapters,
        fromResponse: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

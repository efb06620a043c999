/*
 * Writes the variables of GetMatchStatisticsTabDataQuery as JSON name/value pairs. id is always
 * written; source is written only when it holds a present value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object IdSourceWriter {

    /**
     * The caller must already have opened the enclosing JSON object, because write only emits
     * names and values into it.
     */
    fun write(
        writer: JsonWriter,
        value: GetMatchStatisticsTabDataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // An absent optional is left out entirely
        if (value.source is Optional.Present) {
            writer.name("source")
            // With the nullable wrapper, a present value that is null is written as JSON null,
            // which differs from the case where the key is left out.
            StatSourceListAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.source
            )
        }
    }
}

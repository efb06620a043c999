/*
 * Writes the match squad tab query's variables into an object the caller has opened: the required
 * id first, then source only if it was supplied.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object SourceIdInputAdapter {
    fun writeSourceId(
        writer: JsonWriter,
        value: GetMatchSquadTabDataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // An absent Optional omits the source key altogether. A Present value is unwrapped by
        // present(), and its list, which may be null, is written through nullable() and
        // StatSourceListAdapter.
        if (value.source is Optional.Present) {
            writer.name("source")
            StatSourceListAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
        }
    }
}

/*
 * Serializes the variables of GetMatchShortInfoQuery as JSON fields: matchId always, and source
 * only when the caller set it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetMatchShortInfoQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object MatchInputAdapter {
    /**
     * The writer must already be inside an object, because this writes fields only and opens no
     * braces.
     */
    fun writeMatchInput(writer: JsonWriter, value: GetMatchShortInfoQuery, customScalarAdapters: CustomScalarAdapters, mutationParam: Boolean) {
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
        // An Optional.Absent source is left out entirely. Present(null) still writes "source":
        // null through the nullable wrapper.
        if (value.source is Optional.Present) {
            writer.name("source")
            StatSourceListAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
        }
    }
}

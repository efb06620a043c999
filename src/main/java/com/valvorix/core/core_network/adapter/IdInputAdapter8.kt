/*
 * Writes the id argument of GetTeamTransferWindowsQuery as a JSON string field named "id".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery

object IdInputAdapter8 {

    fun writeIdInput(
        writer: JsonWriter,
        value: GetTeamTransferWindowsQuery,
        customScalarAdapters: CustomScalarAdapters,
        onlyWriteDefaultValues: Boolean,
    ) {
        // The caller must already have opened the JSON object, since only the name and value are
        // written here.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

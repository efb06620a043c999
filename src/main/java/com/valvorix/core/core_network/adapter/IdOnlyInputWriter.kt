/*
 * Writes the "id" variable of the player-seasons-for-stat query as one named JSON entry into an
 * object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object IdOnlyInputWriter {
    fun write(writer: JsonWriter, value: com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

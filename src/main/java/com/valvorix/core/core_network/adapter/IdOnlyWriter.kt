/*
 * Writes the "id" variable of the last-match-stat query as one named entry; the enclosing JSON
 * object must already be open when this is called.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object IdOnlyWriter {
    fun write(writer: JsonWriter, value: com.valvorix.core.core_network.PlayerLastMatchStatInfoQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

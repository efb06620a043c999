/*
 * Writes the "id" key and its string value from a GetPlayerPositionsQuery into a JSON object that
 * the caller has already begun and will end.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerPositionsQuery

object ObjectIdAdapter3 {

    fun writeId(writer: JsonWriter, value: GetPlayerPositionsQuery, customScalarAdapters: CustomScalarAdapters, writeHeader: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

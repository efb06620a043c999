/*
 * Serializes the appName of a GetChatsQuery as one JSON name/value pair, written into an object
 * the caller has already opened on the writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetChatsQuery

object AppInputAdapter {
    fun write(writer: JsonWriter, value: GetChatsQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("appName")
        StringAdapter.toJson(writer, customScalarAdapters, value.appName)
    }
}

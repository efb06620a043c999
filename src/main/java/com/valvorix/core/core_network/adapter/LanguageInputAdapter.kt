/*
 * Writes the id and language values of the person-header query as named JSON fields. The id goes
 * through the built-in string adapter and the language through LanguageAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object LanguageInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetTagPersonHeaderDataByIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only names and values are written here, so the caller must open the enclosing JSON
        // object before calling write and close it afterwards.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}

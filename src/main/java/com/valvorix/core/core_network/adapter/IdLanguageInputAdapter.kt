/*
 * Writes the variables of GetTagInfoQuery as JSON in a fixed order: the id string, then idType and
 * language through their own adapters from the type.adapter package.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagInfoQuery

/**
 * @see [GetTagInfoQuery]
 */
object IdLanguageInputAdapter {
    /**
     * Only names and values are written here, so the caller must already have begun the enclosing
     * JSON object.
     */
    fun writeInput(writer: JsonWriter, value: GetTagInfoQuery, customScalarAdapters: CustomScalarAdapters, isPathAdapter: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("idType")
        com.valvorix.core.core_network.type.adapter.TagIdTypeAdapter.toJson(writer, customScalarAdapters, value.idType)
        writer.name("language")
        com.valvorix.core.core_network.type.adapter.LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}

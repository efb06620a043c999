/*
 * Writes the variables of GetPageShareUrlQuery into a JSON object the caller has already opened.
 * pageType and language go through their own type adapters, and extra follows as a nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPageShareUrlQuery
import com.valvorix.core.core_network.type.adapter.ExtraInputsAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.PageTypeAdapter

internal object PageParamsAdapter{
    fun write(
        writer: JsonWriter,
        value: GetPageShareUrlQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("pageType")
        PageTypeAdapter.toJson(writer, customScalarAdapters, value.pageType)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("extra")
        // obj() wraps ExtraInputsAdapter so the extra inputs go out inside their own braces,
        // nested under the extra name.
        ExtraInputsAdapter.obj().toJson(writer, customScalarAdapters, value.extra)
    }
}

/*
 * Writes the id variable of GetBlogInfoQuery as a JSON string under the name "id". The surrounding
 * object is left for the caller to open and close.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetBlogInfoQuery

object IdInputAdapter10 {
    fun write(
        writer: JsonWriter,
        value: GetBlogInfoQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

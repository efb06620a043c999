/*
 * Writes the variables of SearchQuery as JSON, and the only one written is the pattern string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.SearchQuery

object PatternInputAdapter {

    /**
     * The caller must already have opened the enclosing JSON object, since no braces are written
     * here.
     */
    fun write(writer: JsonWriter, value: SearchQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("pattern")
        StringAdapter.toJson(writer, customScalarAdapters, value.pattern)
    }
}

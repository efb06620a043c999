/*
 * Reads and writes the Logo value of LogoFragment, an object holding a single required string
 * field named main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object LogoAdapter2 : Adapter<LogoFragment.Logo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoFragment.Logo {
        var main: String? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the loop ended without reading main, missingField throws instead of building a Logo
        // with a null main.
        if (main == null) {
            missingField(reader, "main")
        }
        return LogoFragment.Logo(
            main = main
        )
    }

    /**
     * Only the name and value are written; opening and closing the surrounding JSON object is left
     * to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LogoFragment.Logo) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters,  value.main)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "main"
    )
}

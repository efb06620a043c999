/*
 * Converts a JSON object holding a single "main" string to and from LogoFragment.Logo. fromJson
 * collects the field while scanning the object and then builds the value, while toJson writes it
 * back under the same name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import java.io.IOException

object LogoAdapter3 : Adapter<LogoFragment.Logo> {
    private val RESPONSE_NAMES = listOf(
        "main",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoFragment.Logo {
        var main: String? = null
        while (true) {
            // selectName returns the position of the current name in RESPONSE_NAMES, so 0 means
            // "main". Any other result, such as the end of the object, leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "main" never appeared, missingField throws instead of building a Logo with a null
        // string.
        return LogoFragment.Logo(main ?: missingField(reader, "main"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LogoFragment.Logo,
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}

/*
 * Converts a JSON object with one required string field, "code", to and from LogoStats.Formation,
 * reading it by name and writing it back under the same name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object CodeAdapter :
    Adapter<LogoStats.Formation> {
    private val codeKeys =
        listOf("code")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LogoStats.Formation {
        // Stays null unless the "code" key is read, so an object without it reaches missingField
        // below instead of yielding a Formation.
        var code: String? = null
        while (true) {
            // selectName returns 0 for "code", the only listed key; any other result ends the
            // loop.
            when (reader.selectName(codeKeys)) {
                0 ->
                    code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LogoStats.Formation(
            code = code ?: missingField(reader, "code")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LogoStats.Formation,
    ) {
        // No beginObject or endObject is called here, so the caller must open and close the
        // enclosing object.
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}

/*
 * Reads and writes an object with one required `main` string as `MainField.Item`. The object's
 * keys are scanned until `selectName` returns -1. An object without `main` makes `fromJson` throw
 * via `missingField` instead of returning an item.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import java.io.IOException

/**
 * Adapter for a single required `main` string.
 */
object MainFieldAdapter2 : Adapter<MainField.Item> {
    private val RESPONSE_NAMES = listOf("main")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainField.Item {
        var main: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // `StringAdapter` does not accept JSON null, so `main` is null only when the key never
        // appeared; `missingField` then throws, which also smart-casts `main` for the constructor.
        if (main == null) {
            missingField(reader, "main")
        }
        return MainField.Item(
            main = main
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainField.Item) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}

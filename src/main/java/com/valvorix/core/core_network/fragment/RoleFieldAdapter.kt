/*
 * Reads and writes an object with one required `role` string as `RoleField.Item`. Keys other than
 * `role` are skipped while reading. `toJson` writes only the `role` pair, so the enclosing braces
 * come from the caller.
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
 * Adapter for a single required `role` string.
 */
object RoleFieldAdapter : Adapter<RoleField.Item> {
    private val RESPONSE_NAMES = listOf("role")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleField.Item {
        var role: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If `role` never appeared, `missingField` throws; otherwise `role` is smart-cast to
        // non-null for the constructor.
        if (role == null) {
            missingField(reader, "role")
        }
        return RoleField.Item(
            role = role
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoleField.Item) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)
    }
}

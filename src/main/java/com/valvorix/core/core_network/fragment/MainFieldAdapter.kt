/*
 * Maps an avatar object with one required string, main, to StatManagerFragment.Avatar and back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import java.io.IOException

object MainFieldAdapter : Adapter<StatManagerFragment.Avatar> {

    private val RESPONSE_NAMES = listOf("main")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatManagerFragment.Avatar {
        var main: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent main key fails the parse through missingField rather than building an Avatar,
        // which lets the constructor take main as non-null.
        if (main == null) {
            missingField(reader, "main")
        }

        return StatManagerFragment.Avatar(
            main = main
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatManagerFragment.Avatar,
    ) {
        // Only the field's name and value are written; opening and closing the enclosing object is
        // left to whoever calls this adapter.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}

/*
 * Converts PlayerMatchStatInfoFragment.Stat to and from an object of two required strings, "name"
 * and "value".
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object NameValueAdapter2 : Adapter<PlayerMatchStatInfoFragment.Stat> {

    private val NAMES: List<String> = listOf<String>("name", "value")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoFragment.Stat {
        var name: String? = null
        var value: String? = null
        while (true) {
            // Index 0 is "name" and 1 is "value", as ordered in NAMES, so the keys may arrive in
            // either order. For {"value":"17","name":"kills"}, both slots fill and the result is
            // Stat(name = "kills", value = "17").
            when (reader.selectName(NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each field is checked on its own, so an object carrying only "name" passes the first
        // check and fails at "value".
        return PlayerMatchStatInfoFragment.Stat(
                name = name ?: missingField(reader, "name"),
                value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerMatchStatInfoFragment.Stat) {
        // toJson always emits "name" before "value", whatever order they were read in.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

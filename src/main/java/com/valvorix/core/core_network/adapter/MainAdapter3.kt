/*
 * Maps GetPlayerInjuriesQuery.Logo to and from a JSON object with one required string, "main".
 * fromJson reads the string and raises missingField when it is absent, and write emits it back
 * under the same name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

public object MainAdapter3 : Adapter<GetPlayerInjuriesQuery.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerInjuriesQuery.Logo {
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter expects a string value; unlike NullableStringAdapter, it does not
                // turn a JSON null into null.
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Catches an object with no "main" key; missingField throws, so main!! below always holds
        // a value.
        if (main == null) {
            missingField(reader, "main")
        }
        return GetPlayerInjuriesQuery.Logo(main!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerInjuriesQuery.Logo,
    ) = write(writer, customScalarAdapters, value)

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerInjuriesQuery.Logo,
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}

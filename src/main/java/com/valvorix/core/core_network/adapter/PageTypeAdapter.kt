/*
 * Reads and writes a match page Tab, made of a single required type field holding a MatchPageType
 * enum value converted by MatchPageTypeAdapter. No obj() wrapper is applied, because the value is
 * a scalar enum rather than a nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchShortInfoQuery.Tab
import com.valvorix.core.core_network.type.MatchPageType
import com.valvorix.core.core_network.type.adapter.MatchPageTypeAdapter

object PageTypeAdapter : Adapter<Tab> {
    private val RESPONSE_NAMES = listOf("type")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tab {
        var _type: MatchPageType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Enum conversion is left wholly to MatchPageTypeAdapter; this adapter adds no
                // fallback for values it cannot map.
                0 -> _type = MatchPageTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A Tab is only built when type was present; otherwise missingField throws.
        return Tab(
            type = _type ?: missingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tab) {
        writer.name("type")
        MatchPageTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}

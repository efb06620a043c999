/*
 * Converts StatBettingFactoidType to and from a JSON string. Reading resolves the token with
 * StatBettingFactoidType.safeValueOf, and writing emits rawValue, so one string form serves both
 * directions.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatBettingFactoidType

object StatBettingFactoidTypeAdapter : Adapter<StatBettingFactoidType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StatBettingFactoidType {
        // A null token result becomes a NullPointerException here, so safeValueOf only ever
        // receives a real string.
        val rawValue = reader.nextString()!!
        return StatBettingFactoidType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatBettingFactoidType,
    ) {
        // Emits only the value, and the key comes from the caller.
        writer.value(value.rawValue)
    }
}

/*
 * Serializes StatMatchStatusSort as a JSON string. Reading looks the token up with
 * StatMatchStatusSort.safeValueOf, and writing emits rawValue, the same string form in both
 * directions.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatMatchStatusSort

object StatMatchStatusSortAdapter : Adapter<StatMatchStatusSort> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StatMatchStatusSort {
        // A null result fails here with NullPointerException rather than reaching safeValueOf.
        val rawValue = reader.nextString()!!
        return StatMatchStatusSort.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatMatchStatusSort,
    ) {
        // Emits only the value, and the key has to be written by the caller.
        writer.value(value.rawValue)
    }
}

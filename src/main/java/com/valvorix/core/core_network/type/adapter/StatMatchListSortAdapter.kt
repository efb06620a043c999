/*
 * Maps StatMatchListSort to and from a JSON string. Parsing uses StatMatchListSort.safeValueOf,
 * which decides what an unrecognised string becomes, and writing emits rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatMatchListSort

object StatMatchListSortAdapter : Adapter<StatMatchListSort> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StatMatchListSort {
        // The !! turns a null token result into a NullPointerException before the lookup.
        val rawValue = reader.nextString()!!
        return StatMatchListSort.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatMatchListSort,
    ) {
        // Writes a bare string, so the writer must already be positioned after a name or inside an
        // array.
        writer.value(value.rawValue)
    }
}

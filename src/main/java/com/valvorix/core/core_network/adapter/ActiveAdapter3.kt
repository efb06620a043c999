/*
 * Converts the Injury object of GetTagPersonHeaderDataByIdQuery between JSON and its model. The
 * object holds one required Boolean, active. fromJson matches keys against RESPONSE_NAMES with
 * selectName and fails if active never appears. toJson writes the field back and leaves opening
 * and closing the object to its caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object ActiveAdapter3 : Adapter<GetTagPersonHeaderDataByIdQuery.Injury> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagPersonHeaderDataByIdQuery.Injury {
        var active: Boolean? = null
        while (true) {
            // selectName gives 0 for "active", and any other result breaks the loop. If the key
            // repeats, the last value read wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the constructor below only ever receives a non-null active.
        if (active == null) missingField(reader, "active")
        return GetTagPersonHeaderDataByIdQuery.Injury(active)
    }

    private val RESPONSE_NAMES = listOf("active")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.Injury
    ) {
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
}

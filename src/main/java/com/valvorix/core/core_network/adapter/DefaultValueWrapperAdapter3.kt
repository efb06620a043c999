/*
 * Maps the Title2 object of a GetTagTeamTransfersQuery response to and from JSON, and the object
 * holds only a nullable defaultValue string. fromJson reads into a local until selectName gives a
 * result other than 0, then builds Title2, and toJson emits the one field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamTransfersQuery

object DefaultValueWrapperAdapter3 : Adapter<GetTagTeamTransfersQuery.Title2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamTransfersQuery.Title2 {
        var _defaultValue: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null. An absent or null value gives a
                // Title2 with defaultValue null and raises no error.
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val defaultValue = _defaultValue
        return GetTagTeamTransfersQuery.Title2(
            defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamTransfersQuery.Title2) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    private val RESPONSE_NAMES: List<String> = listOf("defaultValue")
}

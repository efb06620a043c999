/*
 * Reads and writes the AmpluaName object of GetTagPersonHeaderDataByIdQuery, whose only field is
 * an optional defaultValue string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

public object DefaultValueHolderAdapter3 : Adapter<GetTagPersonHeaderDataByIdQuery.AmpluaName> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetTagPersonHeaderDataByIdQuery.AmpluaName {
        var _defaultValue: kotlin.String? = null

        // There is no missingField check afterwards, so if defaultValue is absent or JSON null,
        // the object is still built with defaultValue = null.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTagPersonHeaderDataByIdQuery.AmpluaName(
            defaultValue = _defaultValue
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.AmpluaName,
    ) {
        // The key is always written, so a null defaultValue goes out as an explicit JSON null
        // instead of being left out.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches test.
     */
    private val RESPONSE_NAMES: List<String> = listOf("defaultValue")
}

/*
 * Reads and writes the Data root of GetTagInfoQuery, whose one field tagQueries is a nested object
 * parsed by GetWrapperAdapter within obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagInfoQuery

internal object TagQueriesAdapter : Adapter<GetTagInfoQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "tagQueries",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagInfoQuery.Data {
        var tagQueries: GetTagInfoQuery.TagQueries? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() supplies the opening and closing of the tagQueries object, which
                // GetWrapperAdapter does not handle itself.
                0 -> tagQueries = GetWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // This checks for a missing tagQueries before Data is built; missingField throws when the
        // key never appeared.
        val _tagQueries: GetTagInfoQuery.TagQueries = tagQueries ?: missingField(reader, "tagQueries")
        return GetTagInfoQuery.Data(
            tagQueries = _tagQueries,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagInfoQuery.Data,
    ) {
        writer.name("tagQueries")
        GetWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
}

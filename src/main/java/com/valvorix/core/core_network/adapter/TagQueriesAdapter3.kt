/*
 * Converts the Data object of GetTagPersonHeaderDataByIdQuery, which holds one required tagQueries
 * object parsed by PersonDataFieldAdapter. fromJson reads that field, throws through missingField
 * when it is absent and wraps the result in Data. toJson writes the field back through the same
 * obj()-wrapped adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object TagQueriesAdapter3 : Adapter<GetTagPersonHeaderDataByIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Data {
        var _tagQueries: GetTagPersonHeaderDataByIdQuery.TagQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _tagQueries = PersonDataFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val tagQueries = _tagQueries
        // An empty object such as {} ends the loop at once and fails here with an error that names
        // tagQueries.
        if (tagQueries == null) {
            missingField(reader, "tagQueries")
        }

        return GetTagPersonHeaderDataByIdQuery.Data(
            tagQueries = tagQueries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.Data) {
        writer.name("tagQueries")
        PersonDataFieldAdapter.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }

    private val RESPONSE_NAMES: List<String> = listOf("tagQueries")
}

/*
 * Reads and writes the Data payload of SportsListQuery, which holds one required sectionQueries
 * object handled by TypedFragmentAdapter2 for both parsing and writing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SportsListQuery

internal object SectionQueriesAdapter : Adapter<SportsListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsListQuery.Data {
        var _sectionQueries: SportsListQuery.SectionQueries? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the sectionQueries object first, so TypedFragmentAdapter2 can
                // rewind and read it more than once.
                0 -> _sectionQueries = TypedFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent sectionQueries key makes missingField throw, so a Data is never built without
        // it.
        if (_sectionQueries == null) {
            missingField(reader, "sectionQueries")
        }

        return SportsListQuery.Data(
            sectionQueries = _sectionQueries,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsListQuery.Data) {
        writer.name("sectionQueries")
        // Writing goes through the same obj(true) wrapper as reading, so the nested object is
        // opened and closed around the fields TypedFragmentAdapter2 emits.
        TypedFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.sectionQueries)
    }

    private val RESPONSE_NAMES = listOf("sectionQueries")
}

/*
 * Reads and writes the TagQueries wrapper of the tag info query, whose only field "get" is
 * required. Its content goes through TeamFragmentTypenameAdapter wrapped by obj(true), which is
 * the buffered form of the object adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagInfoQuery

/**
 * Reads and writes [GetTagInfoQuery.TagQueries].
 */
object GetWrapperAdapter : Adapter<GetTagInfoQuery.TagQueries> {
    private val RESPONSE_NAMES = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagInfoQuery.TagQueries {
        var get: GetTagInfoQuery.Get? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // With buffering (true), the "get" object is held in memory before
                // TeamFragmentTypenameAdapter reads it. A reader taken from this buffer can be
                // rewound within that object.
                0 -> get = TeamFragmentTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTagInfoQuery.TagQueries(
            get = get ?: missingField(reader, "get")
        )
    }

    /**
     * Only the name and the nested object are written here. The enclosing braces come from the
     * caller, the same way obj() supplies them for the nested adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagInfoQuery.TagQueries) {
        writer.name("get")
        TeamFragmentTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.get)
    }
}

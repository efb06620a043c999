/*
 * Converts the LastFive entries of TagsMainFeedFirstLoadWithTeaserQuery to and from JSON. The
 * result value is delegated to StatResultAdapter wrapped in nullable(), so a JSON null or an
 * absent key becomes a null StatResult.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery.LastFive
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

/**
 * Maps one LastFive, whose single field result may be null.
 */
object ResultDataAdapter2 : Adapter<LastFive> {
    private val fieldNames = listOf("result")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LastFive {
        var _result: StatResult? = null
        // Keys other than result are skipped by selectName, which returns -1 at the end of the
        // object and so ends the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LastFive(
            result = _result,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LastFive,
    ) {
        writer.name("result")
        // nullable() writes a JSON null when result is null, so the result key is emitted either
        // way.
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}

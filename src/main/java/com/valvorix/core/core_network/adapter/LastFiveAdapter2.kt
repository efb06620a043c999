/*
 * Converts the FootballLastFive object of TagsMainFeedFirstLoadWithTeaserQuery, which holds one
 * field, lastFive, a list of ResultData objects parsed by ResultDataAdapter2. fromJson and toJson
 * build the same adapter chain, so the shape that is read and the shape that is written stay
 * matched.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery

object LastFiveAdapter2 : Adapter<TagsMainFeedFirstLoadWithTeaserQuery.FootballLastFive> {

    private val RESPONSE_NAMES = listOf("lastFive")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagsMainFeedFirstLoadWithTeaserQuery.FootballLastFive {
        var lastFive: List<TagsMainFeedFirstLoadWithTeaserQuery.ResultData?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain from the inside out: obj() handles each element as a nested
                // object, the inner nullable() lets an element be JSON null, list() reads the
                // array, and the outer nullable() lets the whole field be null. For example,
                // [null, {...}] gives a two-entry list whose first entry is null.
                0 -> lastFive = ResultDataAdapter2.obj().nullable().list().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // An absent or null lastFive is accepted, so no missingField check is made here.
        return TagsMainFeedFirstLoadWithTeaserQuery.FootballLastFive(
            lastFive = lastFive
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagsMainFeedFirstLoadWithTeaserQuery.FootballLastFive
    ) {
        writer.name("lastFive")
        ResultDataAdapter2.obj().nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.lastFive
        )
    }
}

/*
 * Reads and writes TeaserMatches of TagsMainFeedFirstLoadWithTeaserQuery. Its single teaser field
 * is handled by PageInfoAdapter2 inside obj().nullable(). Both directions use the same adapter
 * chain, so a null teaser is written as JSON null and read back as null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery.MatchesLiteByFilters
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery.TeaserMatches

object TeaserAdapter5 : Adapter<TeaserMatches> {

    private val fieldNames = listOf("teaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserMatches {
        var teaser: MatchesLiteByFilters? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> teaser = PageInfoAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // teaser is optional here: a missing name and a JSON null both give TeaserMatches(teaser =
        // null) rather than an exception.
        return TeaserMatches(
            teaser = teaser
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeaserMatches) {
        writer.name("teaser")
        PageInfoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
    }
}

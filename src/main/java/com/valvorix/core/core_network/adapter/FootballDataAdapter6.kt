/*
 * Reads and writes TagsMainFeedFirstLoadWithTeaserQuery.Stat, whose one required field football is
 * an object handled by TeaserAdapter through obj(). There is no nullable() in the chain, so
 * football must be a real object, and a missing key makes reading fail.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery

object FootballDataAdapter6 : Adapter<TagsMainFeedFirstLoadWithTeaserQuery.Stat> {
    private val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TagsMainFeedFirstLoadWithTeaserQuery.Stat {
        // This is left null when the football key does not appear, and missingField then raises an
        // error while Stat is being built.
        var _football: TagsMainFeedFirstLoadWithTeaserQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _football = TeaserAdapter.obj().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        return TagsMainFeedFirstLoadWithTeaserQuery.Stat(
            football = _football ?: missingField(reader, "football")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TagsMainFeedFirstLoadWithTeaserQuery.Stat,
    ) {
        writer.name("football")
        // obj() writes the braces around football's fields.
        TeaserAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}

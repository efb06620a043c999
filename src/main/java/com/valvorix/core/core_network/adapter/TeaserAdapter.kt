/*
 * Converts the Football object of TagsMainFeedFirstLoadWithTeaserQuery between JSON and Kotlin. It
 * carries two optional sub-objects, teaserMatches and last_five, each handled by its own
 * unbuffered, nullable object adapter, and the JSON key last_five maps to the Kotlin property
 * lastFive.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery

object TeaserAdapter : Adapter<TagsMainFeedFirstLoadWithTeaserQuery.Football> {

    /**
     * Holds the JSON spellings, so index 1 is the snake_case key last_five even though the
     * property is lastFive.
     */
    private val RESPONSE_NAMES = listOf("teaserMatches", "last_five")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadWithTeaserQuery.Football {
        var teaserMatches: TagsMainFeedFirstLoadWithTeaserQuery.TeaserMatches? = null
        var lastFive: TagsMainFeedFirstLoadWithTeaserQuery.FootballLastFive? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> teaserMatches = TeaserAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> lastFive = LastFiveAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Neither field is checked with missingField, so a response lacking both still yields
        // Football with two nulls.
        return TagsMainFeedFirstLoadWithTeaserQuery.Football(
            teaserMatches = teaserMatches,
            lastFive = lastFive
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagsMainFeedFirstLoadWithTeaserQuery.Football,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagsMainFeedFirstLoadWithTeaserQuery.Football,
    ) {
        writer.name("teaserMatches")
        TeaserAdapter5.obj(false).nullable().toJson(writer, customScalarAdapters, value.teaserMatches)
        // The JSON name must be last_five, matching RESPONSE_NAMES, for fromJson to read the value
        // back; null values are written as JSON null.
        writer.name("last_five")
        LastFiveAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.lastFive)
    }
}

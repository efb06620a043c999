/*
 * Converts the Data of TagsMainFeedFirstLoadWithTeaserQuery to and from JSON by handing its two
 * required fields to FeedPalAdapter2 and FootballDataAdapter6, each wrapped with obj(). fromJson
 * takes the keys in any order and checks afterwards that both arrived, while toJson writes them in
 * a fixed order. Neither method opens or closes the enclosing object, so the caller must do that.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery

object ContentStatDataAdapter : Adapter<TagsMainFeedFirstLoadWithTeaserQuery.Data> {
    /**
     * Order matters: selectName returns the position of the matched key, so 0 selects content and
     * 1 selects stat.
     */
    private val RESPONSE_NAMES = listOf("content", "stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagsMainFeedFirstLoadWithTeaserQuery.Data {
        var _content: TagsMainFeedFirstLoadWithTeaserQuery.Content? = null
        var _stat: TagsMainFeedFirstLoadWithTeaserQuery.Stat? = null
        // Runs until selectName yields no listed index; if a key repeats, the later value
        // overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _content = FeedPalAdapter2.obj().fromJson(reader, customScalarAdapters)
                1 -> _stat = FootballDataAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that never appeared leaves its local null, and missingField then throws instead of
        // building a partial Data.
        return TagsMainFeedFirstLoadWithTeaserQuery.Data(
            content = _content ?: missingField(reader, "content"),
            stat = _stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagsMainFeedFirstLoadWithTeaserQuery.Data) {
        writer.name("content")
        FeedPalAdapter2.obj().toJson(writer, customScalarAdapters, value.content)
        writer.name("stat")
        FootballDataAdapter6.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}

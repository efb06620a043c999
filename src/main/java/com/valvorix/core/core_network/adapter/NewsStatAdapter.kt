/*
 * Decodes and encodes the top-level data of FootballTeamTagNewsFeedQuery, which pairs a news feed
 * with a stat block. Both parts are required. fromJson reads them in whatever order the keys
 * arrive, then throws for any that never appeared, and toJson writes news before stat.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery

object NewsStatAdapter : Adapter<FootballTeamTagNewsFeedQuery.Data> {
    private val RESPONSE_NAMES = listOf("news", "stat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FootballTeamTagNewsFeedQuery.Data {
        var news: FootballTeamTagNewsFeedQuery.News? = null
        var stat: FootballTeamTagNewsFeedQuery.Stat? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Neither nested adapter is wrapped in nullable(), so a JSON null for news or stat
                // fails during the read instead of yielding a null field.
                0 -> news =
                    FeedAdapter9.obj()
                        .fromJson(reader, customScalarAdapters)
                1 -> stat =
                    FootballAdapter20.obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The checks run news first, so a response missing both keys reports news as the missing
        // field.
        if (news == null) {
            missingField(reader, "news")
        }
        if (stat == null) {
            missingField(reader, "stat")
        }
        return FootballTeamTagNewsFeedQuery.Data(
            news = news,
            stat = stat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FootballTeamTagNewsFeedQuery.Data
    ) {
        writer.name("news")
        FeedAdapter9.obj().toJson(writer, customScalarAdapters, value.news)
        writer.name("stat")
        FootballAdapter20.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}

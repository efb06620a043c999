/*
 * Converts GetTagsRecommendationsQuery.RecommendationList, which holds three optional lists of
 * clubs, players and tournaments. Each list passes through the same wrapper chain,
 * obj(true).list().nullable(), around its own element adapter. fromJson and toJson use identical
 * chains, so reading and writing stay symmetrical. No field is checked after reading, so any list
 * may come back null when its key is missing or null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagsRecommendationsQuery

object SearchResultsAdapter : Adapter<GetTagsRecommendationsQuery.RecommendationList> {
    private val RESPONSE_NAMES = listOf(
        "clubs",
        "players",
        "tournaments",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagsRecommendationsQuery.RecommendationList {
        var clubs: List<GetTagsRecommendationsQuery.Club>? = null
        var players: List<GetTagsRecommendationsQuery.Player>? = null
        var tournaments: List<GetTagsRecommendationsQuery.Tournament>? = null

        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element object so the element adapter can rewind inside
                // it. list() maps the JSON array element by element, and nullable() lets the whole
                // array be null.
                0 -> clubs = TypenameAdapter4.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> players = TypenameFragmentAdapter25.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> tournaments = TypenameSecondFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTagsRecommendationsQuery.RecommendationList(
            clubs = clubs,
            players = players,
            tournaments = tournaments
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagsRecommendationsQuery.RecommendationList) {
        writer.name("clubs")
        TypenameAdapter4.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.clubs)

        writer.name("players")
        TypenameFragmentAdapter25.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.players)

        writer.name("tournaments")
        TypenameSecondFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
    }
}

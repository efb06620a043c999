/*
 * Converts the recommendation list of the tournaments-recommendations query: three optional arrays
 * of tournament objects, each with its own element adapter. Every array uses the same chain,
 * obj(true).list().nullable(). nullable() lets the whole array be JSON null, list() handles a JSON
 * array element by element, and obj(true) buffers each element object so its adapter can rewind.
 * fromJson dispatches on the selectName index, and writeValue emits the arrays in FIELD_NAMES
 * order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery

object TournamentsAdapter2 : Adapter<GetTournamentsRecommendationsQuery.RecommendationList> {

    /**
     * Positions 0, 1 and 2 are the when branches in fromJson, so keep them aligned.
     */
    private val FIELD_NAMES = listOf("tournaments", "internationalClubTournaments", "internationalTeamsTournaments")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentsRecommendationsQuery.RecommendationList {
        var tournaments: List<GetTournamentsRecommendationsQuery.Tournament0>? = null
        var internationalClubTournaments: List<GetTournamentsRecommendationsQuery.InternationalClubTournament>? = null
        var internationalTeamsTournaments: List<GetTournamentsRecommendationsQuery.InternationalTeamsTournament>? = null
        // The label lets the else branch of when break out of this loop, which happens once
        // selectName returns anything other than 0 to 2.
        loop0@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> tournaments = TypenameFragmentWrapperAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> internationalClubTournaments = FragmentContainerAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                2 -> internationalTeamsTournaments = TypenameTagTournamentInfoFragmentAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop0
            }
        }
        // No field is required. For example, {"tournaments":[]} gives an empty tournaments list
        // and null for the other two, with no missingField check.
        return GetTournamentsRecommendationsQuery.RecommendationList(
            tournaments = tournaments,
            internationalClubTournaments = internationalClubTournaments,
            internationalTeamsTournaments = internationalTeamsTournaments
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsRecommendationsQuery.RecommendationList
    ) =
        writeValue(writer, customScalarAdapters, value)

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsRecommendationsQuery.RecommendationList
    ) {
        // A null list is written as JSON null, not skipped, so all three names always appear in
        // the output.
        writer.name("tournaments")
        TypenameFragmentWrapperAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.tournaments)
        writer.name("internationalClubTournaments")
        FragmentContainerAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.internationalClubTournaments)
        writer.name("internationalTeamsTournaments")
        TypenameTagTournamentInfoFragmentAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.internationalTeamsTournaments)
    }
}

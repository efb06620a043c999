/*
 * Describes the GetTournamentsRecommendations GraphQL query. Its single required language variable
 * is written by LanguageWriter and feeds only the tabs(lang:) argument inside
 * TagTournamentInfoFragment. TagQueriesAdapter5 reads the reply into Data, whose TagQueries holds
 * a nullable RecommendationList with three nullable lists of tournament tags. Each list element
 * carries its __typename and the fragment data, so the three element classes share one shape while
 * staying separate types.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.LanguageWriter
import com.valvorix.core.core_network.adapter.TagQueriesAdapter5
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Language

data class GetTournamentsRecommendationsQuery(
    val language: Language
) : Query<GetTournamentsRecommendationsQuery.Data> {
    typealias Tournament0 = com.valvorix.core.core_network.GetTournamentsRecommendationsQuery.Tournament
    override fun name(): String = "GetTournamentsRecommendations"

    override fun document(): String = queryDocument

    override fun adapter(): Adapter<Data> = TagQueriesAdapter5.obj()

    /**
     * A fixed string, the same for every language value, so all instances of this query share one
     * operation id.
     */
    override fun id(): String = "29a0afb19d4badd0db6063581faddb63645e3603f38ac736837999ac6fdb916e"

    override val ignoreErrors: Boolean get() = false

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        LanguageWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        /**
         * The language variable is used only inside the fragment, not in the query's own
         * selection. Removing tabs(lang:) from the fragment would leave a declared variable
         * unused, which GraphQL validation rejects.
         */
        val queryDocument: String
            get() = "query GetTournamentsRecommendations(${'$'}language: Language!) { tagQueries { recommendationList { tournaments { __typename ...TagTournamentInfoFragment } internationalClubTournaments { __typename ...TagTournamentInfoFragment } internationalTeamsTournaments { __typename ...TagTournamentInfoFragment } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: ${'$'}language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }"
      }

    /**
     * tagQueries is declared non-null, so only recommendationList and the lists below it may be
     * missing from a parsed result.
     */
    data class Data(
        val tagQueries: TagQueries
    ) : Query.Data

    data class InternationalClubTournament(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment
    )

    /**
     * Each list is nullable on its own, so a missing category does not hide the others. Callers
     * must treat null and an empty list as separate cases.
     */
    data class RecommendationList(
        val tournaments: List<Tournament>?,
        val internationalClubTournaments: List<InternationalClubTournament>?,
        val internationalTeamsTournaments: List<InternationalTeamsTournament>?
    )

    data class TagQueries(
        val recommendationList: RecommendationList?
    )

    data class Tournament(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment
    )

    data class InternationalTeamsTournament(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment
    )
    data class GetTournamentsRecommendationsData(
        val tagQueries: TagQueries,
    )

}

/*
 * Describes one GraphQL query that fetches a football team's widget data by id, together with the
 * clubs recommendation list, for the Apollo runtime to send and parse. The runtime takes the query
 * text from document() and writes the id through the variables adapter. It then turns the JSON
 * reply into Data through the adapter from adapter(). Each nested class mirrors one level of the
 * selection in DOCUMENT.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeamInformationQueryVariablesAdapter
import com.valvorix.core.core_network.adapter.StatTagQueriesAdapter
import com.valvorix.core.core_network.fragment.RecommendationListClubsFragment
import com.valvorix.core.core_network.fragment.TeamInformationWidgetFragment

/**
 * As a data class, two queries with the same id are equal. The id is the only variable this query
 * sends.
 */
data class GetTeamInformationQuery(
    val id: String,
) : Query<GetTeamInformationQuery.Data> {
    companion object {
        /**
         * The fragment definitions follow the operation in the same string because the operation
         * spreads them by name. Field selections here must stay in step with Data and its nested
         * classes.
         */
        val DOCUMENT: String
            get() = "query GetTeamInformation(\$id: ID!) { stat { football { stat_team(id: \$id) { __typename ...TeamInformationWidgetFragment } } } tagQueries { recommendationList { __typename ...RecommendationListClubsFragment } } }  fragment TeamInformationWidgetFragment on statTeam { id type roster { role career { player { currentNational { id teamType } } } } rosterAverageAge { years months } legionnaires { player { id } } founded currentTournaments { url name tag { id } } trophies { tournament { url name tag { id } } } }  fragment RecommendationListClubsFragment on RecommendationTags { clubs { id statObject { __typename ... on statTeam { url name } } } }"
    }
    private var isSkipped: Boolean = false
    override fun document(): String = DOCUMENT
    override fun name(): String = "GetTeamInformation"
    override fun id(): String = "7404177dbf6b0d95469b0cccb6497e2fd14f0a927db519a30598e31c7f2bc211"
    /**
     * Delegates to the generated variables adapter, which receives this query and so writes its
     * id.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = GetTeamInformationQueryVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    override fun adapter(): Adapter<Data> = StatTagQueriesAdapter.obj()
    override val ignoreErrors: Boolean get() = isSkipped
    data class Data(
        val stat: Stat,
        val tagQueries: TagQueries,
    ) : Operation.Data
    data class Stat(
        val football: Football,
    )
    data class Football(
        val stat_team: Stat_team?,
    )
    data class Stat_team(
        val __typename: String,
        val teamInformationWidgetFragment: TeamInformationWidgetFragment,
    )
    data class TagQueries(
        val recommendationList: RecommendationList?,
    )
    data class RecommendationList(
        val __typename: String,
        val recommendationListClubsFragment: RecommendationListClubsFragment,
    )
}

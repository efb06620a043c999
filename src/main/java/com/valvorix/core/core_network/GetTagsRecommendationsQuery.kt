/*
 * Describes a GraphQL query with no arguments that fetches recommended clubs, players and
 * tournaments. Each recommendation is carried as its type name plus the fields of a shared tag
 * fragment. Apollo's runtime reads the document text, operation id and name from this class to
 * build the request, writes no variables, and decodes the response through the adapter from
 * adapter() into the nested Data classes. Because nothing varies between instances, every instance
 * equals every other and shares one hash code.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TagQueriesWrapperAdapter
import com.valvorix.core.core_network.fragment.SearchTagModelFragment

class GetTagsRecommendationsQuery : Query<GetTagsRecommendationsQuery.Data> {
    /**
     * Left empty because the operation declares no variables, so nothing goes into the request's
     * variables object.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
    }

    /**
     * obj() wraps TagQueriesWrapperAdapter so that the enclosing JSON object is opened and closed
     * around the fields that adapter reads.
     */
    override fun adapter(): Adapter<Data> = TagQueriesWrapperAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The getter reads deferred, which is declared further down; it only runs after construction,
     * so it sees false rather than an uninitialized field.
     */
    override val ignoreErrors: Boolean get() = deferred

    override fun name(): String = "GetTagsRecommendations"

    /**
     * Equality depends only on the runtime class, since the query carries no variables; hashCode
     * below follows the same rule, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = "7b7637775de7298bc58c798bee69e19283eb460b5f48b7c7dd5d6c876ec83e13"

    private val deferred: Boolean = false

    data class Data(
        val tagQueries: TagQueries,
    ) : Query.Data

    data class TagQueries(
        val recommendationList: RecommendationList?,
    )

    /**
     * Each list is nullable on its own, and recommendationList in TagQueries is nullable too, so
     * callers must handle absence at both levels.
     */
    data class RecommendationList(
        val clubs: List<Club>?,
        val players: List<Player>?,
        val tournaments: List<Tournament>?,
    )

    /**
     * Club, Player and Tournament have the same shape because the document applies the same
     * fragment to all three lists.
     */
    data class Club(
        val __typename: String,
        val searchTagModelFragment: SearchTagModelFragment,
    )

    data class Player(
        val __typename: String,
        val searchTagModelFragment: SearchTagModelFragment,
    )

    data class Tournament(
        val __typename: String,
        val searchTagModelFragment: SearchTagModelFragment,
    )

    /**
     * The fragment definition follows the query in the same string, so the server can resolve the
     * ...SearchTagModelFragment spreads.
     */
    companion object {
        // GraphQL document sent for this operation
        val OPERATION_DOCUMENT: String
            get() = "query GetTagsRecommendations { tagQueries { recommendationList { clubs { __typename ...SearchTagModelFragment } players { __typename ...SearchTagModelFragment } tournaments { __typename ...SearchTagModelFragment } } } }  fragment SearchTagModelFragment on Tag { id type title { defaultValue } logo { url } sport { id name { defaultValue } } extra { __typename ... on TagPersonExtra { role { id name { defaultValue } } } } statObject { __typename ... on statTeam { id } ... on statPlayer { id currentClub { tag { title { defaultValue } } } } ... on statTournament { id } } }"
    }
}

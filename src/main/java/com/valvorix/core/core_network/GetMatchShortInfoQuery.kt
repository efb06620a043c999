/*
 * Describes a GraphQL query that fetches a football match's id and the type of each of its tabs,
 * given a match id and an optional statistics source. Its variables are written by
 * MatchInputAdapter, and the response is read by StatDataAdapter6 into the nested Data, Stat,
 * Football, Stat_match and Tab classes, which follow the query's selection set.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MatchInputAdapter
import com.valvorix.core.core_network.adapter.StatDataAdapter6
import com.valvorix.core.core_network.type.MatchPageType
import com.valvorix.core.core_network.type.StatSourceList

data class GetMatchShortInfoQuery(
    val matchId: String,
    val source: Optional<StatSourceList?>,
) : Query<GetMatchShortInfoQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "bfede9a985afca6a301a301cb18b2fa99d426e9179921748486e69b4580b7066"

        const val OPERATION_NAME: String = "GetMatchShortInfo"

        val DOCUMENT: String
            get() = "query GetMatchShortInfo(${'$'}matchId: ID!, ${'$'}source: statSourceList) { stat { football { stat_match(id: ${'$'}matchId, source: ${'$'}source) { id tabs { type } } } } }"
    }

    override val ignoreErrors: Boolean get() = false

    override fun document(): String = DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        MatchInputAdapter.writeMatchInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the adapter so it reads and writes the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = StatDataAdapter6.obj()

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_match: Stat_match?,
    )

    data class Stat_match(
        val id: String,
        val tabs: List<Tab>?,
    )

    data class Tab(
        val type: MatchPageType,
    )
    data class StatMatch(
        val id: String,
        val tabs: List<Tab>?,
    )

}

package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TeaserMatchesCountAdapter
import com.valvorix.core.core_network.adapter.TeaserQueriesDataAdapter
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment

class GetPopularTeaserMatchesQuery(
    val teaserMatchesCount: Int,
) : Query<GetPopularTeaserMatchesQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        TeaserMatchesCountAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }


    override fun adapter(): Adapter<Data> = TeaserQueriesDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "db306b6a4d9bd4047b39756a06211170161abfec444f31b98e81de2bb0206dc5"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetPopularTeaserMatches(\$teaserMatchesCount: Int!) { }"

        const val OPERATION_NAME: String = "GetPopularTeaserMatches"
    }

    data class Data(
        val teaserQueries: TeaserQueries?,
    ) : Query.Data

    data class PopularMatch(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment,
    )

    data class TeaserQueries(
        val popularMatches: List<PopularMatch>?,
    )
}

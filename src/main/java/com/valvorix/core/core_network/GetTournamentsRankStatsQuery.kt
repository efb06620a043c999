package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetTournamentsRankStatsQuery : Query<GetTournamentsRankStatsQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }


    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "4ca103917e7b25998f314161591c29f2a4cf0d12e2dda237bb8d234bf47340b6"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetTournamentsRankStats { }"

        const val OPERATION_NAME: String = "GetTournamentsRankStats"
    }

    data class Tournament(
        val id: String,
    )
}

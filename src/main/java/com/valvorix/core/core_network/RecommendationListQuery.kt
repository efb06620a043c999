package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.ClubsData

class RecommendationListQuery : Query<RecommendationListQuery.Data> {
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
        const val OPERATION_ID: String = "f73c44a5e6e4804b42bc30e50f3d4715f52b08b360ae22193cb3a4c9b1d71deb"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query RecommendationList { }"

        const val OPERATION_NAME: String = "RecommendationList"
    }

    data class RecommendationList(
        val __typename: String,
        val recommendationListClubsFragment: ClubsData,
    )
}

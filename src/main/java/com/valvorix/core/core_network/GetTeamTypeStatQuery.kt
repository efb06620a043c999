package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetTeamTypeStatQuery : Query<GetTeamTypeStatQuery.Data> {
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
        const val OPERATION_ID: String = "a6af263a1c4468020209a12bc0cd6d0c7953fdba73fa3ca1b655d64a1766d736"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetTeamTypeStat { }"

        const val OPERATION_NAME: String = "GetTeamTypeStat"
    }

    data class GetTeamTypeStat(
        val football: GetTeamTypeFootball,
    )
}

package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StatSeasonQuery : Query<StatSeasonQuery.Data> {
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
        const val OPERATION_ID: String = "5e0af6d4f6feb2375dd95f1d841dcd4870d7ecba63023f52063c252cb9a2fac9"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query StatSeason { }"

        const val OPERATION_NAME: String = "StatSeason"
    }

    class BracketsV2
}

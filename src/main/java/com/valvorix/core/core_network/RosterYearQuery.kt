package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RosterYearQuery : Query<RosterYearQuery.Data> {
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
        const val OPERATION_ID: String = "d1919c5f6f2e91964ae6c9fc64f45a346358a428bafce377be54330623e8fb8e"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query RosterYear { }"

        const val OPERATION_NAME: String = "RosterYear"
    }

    data class RosterYear(
        val id: String,
        val year: String,
        val shortName: String,
        val endDate: String,
    )
}

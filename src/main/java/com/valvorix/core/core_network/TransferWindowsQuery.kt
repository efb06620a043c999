package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.TransferWindowFragment

class TransferWindowsQuery : Query<TransferWindowsQuery.Data> {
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
        const val OPERATION_ID: String = "8192345fb6eb22f2af957db2db12acd2ebfa81e84eb80b80639ccfa179287fb9"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query TransferWindows { }"

        const val OPERATION_NAME: String = "TransferWindows"
    }

    data class TransferWindow(
        val typename: String,
        val transferWindowFragment: TransferWindowFragment,
    )
}

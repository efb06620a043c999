package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class InjuryQuery : Query<InjuryQuery.Data> {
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
        const val OPERATION_ID: String = "f1527c12ad6f13075513bc96df2f771a2f720b5ce207df36d7be64bc542c6eed"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query Injury { }"

        const val OPERATION_NAME: String = "Injury"
    }

    data class Injury(
        val active: Boolean,
    )
}

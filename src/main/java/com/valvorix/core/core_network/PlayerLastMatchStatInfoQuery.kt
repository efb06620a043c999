package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdOnlyWriter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter13
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoNameFragment

class PlayerLastMatchStatInfoQuery(
    val id: String,
) : Query<PlayerLastMatchStatInfoQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        IdOnlyWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = StatWrapperAdapter13.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "56f5e044350fac1f49eb99c2a18ed57bd3752395c40aa905326900dde0d20fec"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query PlayerLastMatchStatInfo(\$id: String!) { stat }"

        const val OPERATION_NAME: String = "PlayerLastMatchStatInfo"
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Football(
        val statPlayer: StatPlayer?,
    )

    data class LastMatch(
        val match: Match?,
    )

    data class Match(
        val typename: String,
        val playerMatchStatInfoFragment: PlayerMatchStatInfoFragment,
    )

    data class Stat(
        val football: Football,
    )

    data class StatPlayer(
        val typename: String,
        val lastMatches: List<LastMatch?>?,
        val playerMatchStatInfoNameFragment: PlayerMatchStatInfoNameFragment,
    )
}

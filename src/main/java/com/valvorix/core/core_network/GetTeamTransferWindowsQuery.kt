package com.valvorix.core.core_network

import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.a0
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.e0
import com.apollographql.apollo3.api.json.f
import com.apollographql.apollo3.api.n
import com.valvorix.core.core_network.adapter.IdInputAdapter8
import com.valvorix.core.core_network.adapter.StatAdapter11
import com.valvorix.core.core_network.fragment.TransferWindowFragment

/**
 * Query for the transfer windows of a team by id; a missing team gives a null stat_team rather
 * than an error.
 */
data class GetTeamTransferWindowsQuery(
    val id: String,
) : e0<GetTeamTransferWindowsQuery.Data> {

    // Query document text
    override fun b(): String {
        return GetTeamTransferWindowsQuery.document
    }

    /**
     * Persisted query hash; it is derived from the full document, including the
     * TransferWindowFragment definition.
     */
    override fun id(): String = "a7f29351bb494a55aabac101131270b04a9004ad2c549572d8fbe9984e61666a"

    // Operation name
    override fun d(): String = "GetTeamTransferWindows"

    override fun c(): Boolean = optimistic

    override fun adapter(): a<Data> = StatAdapter11.d()

    // Writes the query variables
    override fun a(
        writer: f,
        customScalarAdapters: n,
        withDefaults: Boolean,
    ) = IdInputAdapter8.writeIdInput(writer, this, customScalarAdapters, withDefaults)

    private val optimistic: Boolean = false

    data class Data(
        val stat: Stat,
    ) : a0.a

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_team: Stat_team?,
    )

    data class Stat_team(
        val transferWindows: List<TransferWindow>,
    )

    /**
     * Window and year are read through the shared fragment, so other queries spreading
     * TransferWindowFragment share the same fields.
     */
    data class TransferWindow(
        val __typename: String,
        val transferWindowFragment: TransferWindowFragment,
    )

    companion object {
        /**
         * The query spreads TransferWindowFragment, so its definition must stay in the same
         * string.
         */
        val document: String
            get() = "query GetTeamTransferWindows(${'$'}id: ID!) { stat { football { stat_team(id: ${'$'}id) { transferWindows { __typename ...TransferWindowFragment } } } } }  fragment TransferWindowFragment on TransferWindow { window year }"
    }
    data class StatTeam(
        val transferWindows: List<TransferWindow>,
    )

}

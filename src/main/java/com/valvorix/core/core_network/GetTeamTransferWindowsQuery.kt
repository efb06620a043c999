/*
 * Defines a GraphQL query that takes a team ID and returns that team's transfer windows, each
 * carrying window and year through TransferWindowFragment. IdInputAdapter8.writeIdInput writes the
 * id variable. StatAdapter11 wrapped with obj() parses the response into the nested classes, and
 * document supplies the query and fragment text in one string.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter8
import com.valvorix.core.core_network.adapter.StatAdapter11
import com.valvorix.core.core_network.fragment.TransferWindowFragment

data class GetTeamTransferWindowsQuery(
    val id: String,
) : Query<GetTeamTransferWindowsQuery.Data> {

    // Query document text
    override fun document(): String {
        return GetTeamTransferWindowsQuery.document
    }

    override fun id(): String = "a7f29351bb494a55aabac101131270b04a9004ad2c549572d8fbe9984e61666a"

    // Operation name
    override fun name(): String = "GetTeamTransferWindows"

    /**
     * This is false because optimistic is declared false.
     */
    override val ignoreErrors: Boolean get() = optimistic

    override fun adapter(): Adapter<Data> = StatAdapter11.obj()

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) = IdInputAdapter8.writeIdInput(writer, this, customScalarAdapters, withDefaults)

    private val optimistic: Boolean = false

    data class Data(
        val stat: Stat,
    ) : Operation.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_team: Stat_team?,
    )

    /**
     * stat_team may be null. When it is present, transferWindows is a non-null list that can be
     * empty.
     */
    data class Stat_team(
        val transferWindows: List<TransferWindow>,
    )

    /**
     * Each window keeps __typename plus the parsed fragment. Adding a field only to the fragment
     * text does not add it here, because TransferWindowFragment is a separate class.
     */
    data class TransferWindow(
        val __typename: String,
        val transferWindowFragment: TransferWindowFragment,
    )

    companion object {
        val document: String
            get() = "query GetTeamTransferWindows(${'$'}id: ID!) { stat { football { stat_team(id: ${'$'}id) { transferWindows { __typename ...TransferWindowFragment } } } } }  fragment TransferWindowFragment on TransferWindow { window year }"
    }
    data class StatTeam(
        val transferWindows: List<TransferWindow>,
    )

}

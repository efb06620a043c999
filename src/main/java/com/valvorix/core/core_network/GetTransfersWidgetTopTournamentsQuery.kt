/*
 * Describes a variable-free GraphQL query for the top football leagues, each with its id, name,
 * webp logo, optional tag and transfer windows, for the Apollo runtime to send and parse. The
 * reply is read through TopTournamentsStatAdapter into Data, whose nested classes follow the
 * selection in DOCUMENT level by level.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TopTournamentsStatAdapter
import com.valvorix.core.core_network.fragment.TransferWindowFragment

class GetTransfersWidgetTopTournamentsQuery : Query<GetTransfersWidgetTopTournamentsQuery.Data> {
    companion object {
        val DOCUMENT: String
            get() = "query GetTransfersWidgetTopTournaments { stat { football { stat_topLeagues { __typename ... on statTournament { id name logo { webp } tag { id } transferWindows { __typename ...TransferWindowFragment } } } } } }  fragment TransferWindowFragment on TransferWindow { window year }"
    }
    private var isSkipped: Boolean = false
    override fun document(): String = DOCUMENT
    override fun name(): String = "GetTransfersWidgetTopTournaments"
    override fun id(): String = "96f5f70a509908fd8d70ad77b642ad4d3e94eee524f7a049ab89371e98baa833"
    /**
     * Writes nothing, since the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    }
    override fun adapter(): Adapter<Data> = TopTournamentsStatAdapter.obj()
    override val ignoreErrors: Boolean get() = isSkipped
    /**
     * With no fields to compare, any two instances are equal when they share this class. hashCode
     * is taken from the class so it agrees with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class
    override fun hashCode(): Int = this::class.hashCode()
    data class Data(
        val stat: Stat,
    ) : Operation.Data
    data class Stat(
        val football: Football,
    )
    data class Football(
        val stat_topLeagues: List<Stat_topLeague>?,
    )
    /**
     * Each top league carries its __typename and, in onStatTournament, the fields selected by the
     * inline fragment on statTournament.
     */
    data class Stat_topLeague(
        val __typename: String,
        val onStatTournament: OnStatTournament,
    )
    data class OnStatTournament(
        val id: String,
        val name: String,
        val logo: Logo,
        val tag: Tag?,
        val transferWindows: List<TransferWindow>,
    )
    data class Logo(
        val webp: String,
    )
    data class Tag(
        val id: String,
    )
    data class TransferWindow(
        val __typename: String,
        val transferWindowFragment: TransferWindowFragment,
    )
}

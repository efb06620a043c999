/*
 * Fetches the transfer windows of one football tournament, chosen by its id, as an Apollo Kotlin
 * query. The id is the only GraphQL variable, and IdOnlyInputAdapter writes it. StatAdapter4
 * parses the reply into the chain Data, Stat, Football, Stat_tournament and TransferWindow, which
 * mirrors the nesting of the query text. Each nested class compares and hashes by all of its
 * fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdOnlyInputAdapter
import com.valvorix.core.core_network.adapter.StatAdapter4
import com.valvorix.core.core_network.fragment.TransferWindowFragment

/**
 * id is passed to stat_tournament. It is a non-null String, matching the ID! declaration in the
 * document.
 */
class GeTournamentTransferWindowsQuery(
    val id: String
) : Query<GeTournamentTransferWindowsQuery.Data> {

    /**
     * This is never reassigned here, so it reports false.
     */
    override var ignoreErrors: Boolean = false

    override fun id(): String = "bdc9aaee9cec36728287bb12582f82d81bf9be59ebf926c6de9c4464a471c930"

    override fun document(): String = document


    override fun name(): String = "GeTournamentTransferWindows"

    /**
     * The nested classes below must stay in step with StatAdapter4, which builds them from the
     * response.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = StatAdapter4.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // IdOnlyInputAdapter is handed this query and the caller's withDefaults flag.
        IdOnlyInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    companion object {
        /**
         * The selection descends from stat through football and stat_tournament(id) to
         * transferWindows. TransferWindowFragment picks window and year from each entry, and its
         * text follows the operation so the document is complete on its own.
         */
        val document: String
            get() = "query GeTournamentTransferWindows(\$id: ID!) { stat { football { stat_tournament(id: \$id) { transferWindows { __typename ...TransferWindowFragment } } } } }  fragment TransferWindowFragment on TransferWindow { window year }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeTournamentTransferWindowsQuery) return false
        if (this.id != other.id) return false
        return true
    }

    /**
     * Only id takes part, matching equals, so two queries for the same tournament are equal and
     * hash the same.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeTournamentTransferWindowsQuery(id=$id)"
    }

    class Data(
        val stat: Stat
    ) : com.apollographql.apollo3.api.Operation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (this.stat != other.stat) return false
            return true
        }

        override fun hashCode(): Int {
            var result = stat.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(stat=$stat)"
        }
    }

    class Stat(
        val football: Football
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) return false
            if (this.football != other.football) return false
            return true
        }

        override fun hashCode(): Int {
            var result = football.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat(football=$football)"
        }
    }

    /**
     * stat_tournament is nullable. A null in the reply stays null here, and hashCode uses 0 for
     * it.
     */
    class Football(
        val stat_tournament: Stat_tournament?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false
            if (this.stat_tournament != other.stat_tournament) return false
            return true
        }

        override fun hashCode(): Int {
            var result = stat_tournament?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Football(stat_tournament=$stat_tournament)"
        }
    }

    /**
     * transferWindows is a non-null list. An empty list is a valid value and compares equal to any
     * other empty list.
     */
    class Stat_tournament(
        val transferWindows: List<TransferWindow>
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat_tournament) return false
            if (this.transferWindows != other.transferWindows) return false
            return true
        }

        override fun hashCode(): Int {
            var result = transferWindows.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat_tournament(transferWindows=$transferWindows)"
        }
    }

    /**
     * Each list entry keeps its __typename beside the TransferWindowFragment that holds window and
     * year.
     */
    class TransferWindow(
        val __typename: String,
        val transferWindowFragment: TransferWindowFragment
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransferWindow) return false
            if (this.__typename != other.__typename) return false
            if (this.transferWindowFragment != other.transferWindowFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + transferWindowFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "TransferWindow(__typename=${__typename}, transferWindowFragment=$transferWindowFragment)"
        }
    }
    /**
     * Unlike the classes above, this is a data class, so equals, hashCode and toString come from
     * its constructor property. It reuses the TransferWindow type declared in this file.
     */
    data class StatTournament(
        val transferWindows: List<TransferWindow>,
    )

}

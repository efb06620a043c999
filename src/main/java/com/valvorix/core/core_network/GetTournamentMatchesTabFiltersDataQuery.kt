/*
 * Fetches one tournament's competition format and its season fixtures, with each season's dates,
 * participants and rounds with tours. The query object carries only the tournament id.
 * serializeVariables hands it to ObjectIdInputAdapter, and adapter() wraps StatAdapter3 to parse
 * the reply into the nested data classes. The data classes follow the selection tree: Data, then
 * Stat, then Football, then a nullable StatTournament, whose season list and each of its entries
 * may be null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ObjectIdInputAdapter
import com.valvorix.core.core_network.adapter.StatAdapter3

class GetTournamentMatchesTabFiltersDataQuery(val id: String) : Query<GetTournamentMatchesTabFiltersDataQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        ObjectIdInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps StatAdapter3 as an object adapter, so Data is read from the JSON object under
     * the response's data.
     */
    override fun adapter(): Adapter<Data> = StatAdapter3.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * These three constants must change together. If OPERATION_DOCUMENT is edited without
     * recomputing OPERATION_ID, id() reports a hash of a different text than document() returns.
     */
    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "16a0f52b04a441be3a053a835e5be724e34c6585a5d986635c8b81843f3d4782"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetTournamentMatchesTabFiltersData(\$id: ID!) { stat { football { stat_tournament(id: \$id) { competitionFormat seasonsFixtures { id startDate endDate shortName year participants { id tag { id title { defaultValue } } } rounds { id name tours { number name } } } } } } }"

        const val OPERATION_NAME: String = "GetTournamentMatchesTabFiltersData"
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Football(
        val statTournament: StatTournament?,
    )

    /**
     * tag is typed with GetTagTournamentTransfersQuery.Tag2, which comes from another query, to
     * hold the selection of tag id and title defaultValue.
     */
    data class Participant(
        val id: String,
        val tag: GetTagTournamentTransfersQuery.Tag2?,
    )

    data class Round(
        val id: String,
        val name: String,
        val tours: List<Tour>,
    )

    data class SeasonsFixture(
        val id: String,
        val startDate: String,
        val endDate: String,
        val shortName: String,
        val year: String,
        val participants: List<Participant>,
        val rounds: List<Round>,
    )

    data class Stat(
        val football: Football,
    )

    /**
     * competitionFormat is required. seasonsFixtures can be null as a whole and can also contain
     * null entries, so callers must check both levels before reading a season.
     */
    data class StatTournament(
        val competitionFormat: String,
        val seasonsFixtures: List<SeasonsFixture?>?,
    )

    data class Tag(
        val id: String,
        val title: Title,
    )

    data class Title(
        val defaultValue: String?,
    )

    /**
     * number is a non-null Int and name a required string, matching the tours { number name }
     * selection.
     */
    data class Tour(
        val number: Int,
        val name: String,
    )
}

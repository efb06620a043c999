/*
 * Defines a GraphQL query that takes a country ID and a language and returns the country's short
 * tournament list, with each entry's tag read through TagTournamentInfoFragment.
 * LocaleInputAdapter.writeIdAndLanguage writes both variables, and StatAdapter6 wrapped with obj()
 * parses the response. The document string holds the query and the fragment definition together.
 * Tag pairs __typename with the parsed fragment, which matches the spread in the query.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.LocaleInputAdapter
import com.valvorix.core.core_network.adapter.StatAdapter6
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Language

data class GetShortTournamentListByCountryIdQuery(
    val id: String,
    val language: Language,
) : Query<GetShortTournamentListByCountryIdQuery.Data> {

    // Query document text
    override fun document(): String {
        return GetShortTournamentListByCountryIdQuery.document
    }

    override fun id(): String = "8f5554c57dcd0997327227b9b6720815570572933803b4984f3f025f5a0d6c94"

    // Operation name
    override fun name(): String = "GetShortTournamentListByCountryId"

    /**
     * This is false because optimistic is declared false.
     */
    override val ignoreErrors: Boolean get() = optimistic

    override fun adapter(): Adapter<Data> = StatAdapter6.obj()

    // Writes the query variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) = LocaleInputAdapter.writeIdAndLanguage(writer, this, customScalarAdapters, withDefaults)

    private val optimistic: Boolean = false

    data class Data(
        val stat: Stat,
    ) : Operation.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_country: Stat_country?,
    )

    /**
     * The list itself is non-null, so a country with no tournaments gives an empty list. Each
     * entry's tag can still be null.
     */
    data class Stat_country(
        val tournamentsShortList: List<TournamentsShortList>,
    )

    data class TournamentsShortList(
        val tag: Tag?,
    )

    /**
     * __typename is requested next to the fragment spread. The fragment's fields are held in
     * tagTournamentInfoFragment, not directly on Tag.
     */
    data class Tag(
        val __typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    companion object {
        val document: String
            get() = "query GetShortTournamentListByCountryId(${'$'}id: ID!, ${'$'}language: Language!) { stat { football { stat_country(id: ${'$'}id) { tournamentsShortList { tag { __typename ...TagTournamentInfoFragment } } } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: ${'$'}language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }"
    }
    data class StatCountry(
        val tournamentsShortList: List<Any?>,
    )

}

/*
 * Describes the GetCountries GraphQL query for Apollo. It takes no variables and selects, under
 * stat and football, the active country list, with each entry spread through CountryFragment.
 * Apollo reads document(), name() and id() to build the request and calls serializeVariables() to
 * write the variables object. It then hands the response JSON to adapter(), which fills Data, then
 * Stat, Football and the StatCountryActiveList entries.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.fragment.CountryFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatDataAdapter

class GetCountriesQuery : Query<GetCountriesQuery.Data> {
    /**
     * Writes nothing because the document declares no variables, so the variables object stays
     * empty.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * StatDataAdapter parses the response, and obj() wraps it so it also opens and closes the
     * enclosing JSON object.
     */
    override fun adapter(): Adapter<Data> = StatDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "a75afeffaad9ae9865725556d928b7008d330c7c62dd0991aa0acd55df0f7dad"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetCountries { stat { football { stat_countryActiveList { __typename ...CountryFragment } } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }"

        const val OPERATION_NAME: String = "GetCountries"
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Football(
        val countryActiveList: List<StatCountryActiveList?>,
    )

    data class Stat(
        val football: Football,
    )

    data class StatCountryActiveList(
        val __typename: String,
        val countryFragment: CountryFragment,
    )
}

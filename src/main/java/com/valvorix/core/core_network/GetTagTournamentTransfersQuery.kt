/*
 * Defines an Apollo GraphQL query for the transfer careers of one football tournament, with nested
 * data classes that mirror the shape of the response. An instance holds the tournament id and the
 * transfer filter. Apollo reads document(), id() and name() to send the operation, calls
 * serializeVariables to write the variables, and parses the reply through adapter(). The parsed
 * tree runs Data, Stat, Football, Stat_tournament, Careers and then a list of List entries, each
 * with an optional player, team and teamOut.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatResponseAdapter2
import com.valvorix.core.core_network.adapter.UpdateInputAdapter
import com.valvorix.core.core_network.type.FilterTransfersInput
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.TransferType

/**
 * As a data class, two queries with the same id and input are equal and share a hash code.
 */
data class GetTagTournamentTransfersQuery(
    val id: String,
    val input: FilterTransfersInput
) : Query<GetTagTournamentTransfersQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "358f36c5c2e735311c2d5b675312fcb7629946b47761947359dec6e36b80a110"
        /**
         * The getter builds the string on each access; the dollar signs are escaped so Kotlin does
         * not treat $id and $input as string templates. The fields selected here must match the
         * data classes below, or parsing will not fit the response.
         */
        val OPERATION_DOCUMENT : String
            get() = "query GetTagTournamentTransfers(\$id: ID!, \$input: filterTransfersInput!) { stat { football { stat_tournament(id: \$id) { tag { hru } careers(input: \$input) { list { startDate endDate occupation transferType transferValue transferCurrency occupation player { id fieldPosition dateOfBirth nationality { picture(productType: VALVORIX, format: PNG) { main } } tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { dateDeath } } } } team { id tag { id title { defaultValue } } country { picture(format: PNG, productType: VALVORIX) { main } } type teamType } teamOut { id tag { id title { defaultValue } } country { picture(format: PNG, productType: VALVORIX) { main } } type teamType } } } } } } }"
        const val OPERATION_NAME : String = "GetTagTournamentTransfers"
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps StatResponseAdapter2 so it reads the response as a JSON object and produces
        // Data.
        return StatResponseAdapter2.obj()
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override val ignoreErrors: Boolean get() {
        return false
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes the $id and $input variables; the whole query object is passed so the adapter can
        // read both properties.
        UpdateInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Naming this class List shadows Kotlin's List inside the query, so list-typed fields must
     * spell out kotlin.collections.List.
     */
    data class List(
        val startDate: String?,
        val endDate: String?,
        val occupation: String,
        val transferType: TransferType,
        val transferValue: String,
        val transferCurrency: String,
        val player: Player?,
        val team: Team?,
        val teamOut: TeamOut?
    )

    data class Careers(
        val list: kotlin.collections.List<List>
    )

    data class Country(
        val picture: Picture1
    )

    data class Country1(
        val picture: Picture2
    )

    data class Data(
        val stat: Stat
    ) : Query.Data

    /**
     * __typename carries the concrete type, and onTagPersonExtra is set only when that type is
     * TagPersonExtra, matching the inline fragment in the document.
     */
    data class Extra(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?
    )

    data class Football(
        val stat_tournament: Stat_tournament?
    )

    data class Logo(
        val url: Any
    )

    data class Nationality(
        val picture: Picture
    )

    data class OnTagPersonExtra(
        val dateDeath: Any?
    )

    data class Picture(
        val main: String
    )

    data class Picture1(
        val main: String
    )

    data class Picture2(
        val main: String
    )

    /**
     * Both the nationality list and its elements may be null, so callers must check each level
     * before reading picture.main.
     */
    data class Player(
        val id: String,
        val fieldPosition: Position,
        val dateOfBirth: String,
        val nationality: kotlin.collections.List<Nationality?>?,
        val tag: Tag1?
    )

    data class Stat(
        val football: Football
    )

    /**
     * tag uses the Tag type from GetTagTeamTransfersQuery rather than this query's own Tag.
     */
    data class Stat_tournament(
        val tag: GetTagTeamTransfersQuery.Tag?,
        val careers: Careers
    )

    data class Tag(
        val hru: String
    )

    data class Tag1(
        val id: String,
        val title: Title,
        val logo: Logo?,
        val extra: Extra
    )

    data class Tag2(
        val id: String,
        val title: Title1
    )

    data class Tag3(
        val id: String,
        val title: GetTagTournamentTransfersQuery.Title2
    )

    /**
     * Team and TeamOut share one selection shape but keep separate Tag and Country types,
     * following the team and teamOut fields.
     */
    data class Team(
        val id: String,
        val tag: Tag2?,
        val country: Country,
        val type: String,
        val teamType: String
    )

    data class TeamOut(
        val id: String,
        val tag: Tag3?,
        val country: Country1,
        val type: String,
        val teamType: String
    )

    data class Title(
        val defaultValue: String?
    )

    data class Title1(
        val defaultValue: String?
    )

    data class Title2(
        val defaultValue: String?
    )
    /**
     * CareerItem repeats every field of List, in the same order.
     */
    data class CareerItem(
        val startDate: String?,
        val endDate: String?,
        val occupation: String,
        val transferType: com.valvorix.core.core_network.type.TransferType,
        val transferValue: String,
        val transferCurrency: String,
        val player: Player?,
        val team: Team?,
        val teamOut: TeamOut?,
    )

}

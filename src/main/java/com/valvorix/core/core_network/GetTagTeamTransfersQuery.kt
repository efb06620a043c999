package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter5
import com.valvorix.core.core_network.adapter.StatDataAdapter7
import com.valvorix.core.core_network.type.FilterTeamTransfersInput
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.TransferType

/**
 * Being a data class, two queries with equal id and input are equal.
 */
data class GetTagTeamTransfersQuery(
    val id: String,
    val input: FilterTeamTransfersInput
) : Query<GetTagTeamTransfersQuery.Data> {
    override val ignoreErrors: Boolean get() = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = IdInputAdapter5.write(writer, this, customScalarAdapters, withDefaults)

    override fun adapter(): Adapter<Data> =
        StatDataAdapter7.obj(false)

    override fun document(): String = Document.query

    /**
     * This is a constant string; it stays the same whatever id and input hold.
     */
    override fun id(): String =
        "ff5b620b0c39a78826a41367685140ea7c4c0ed18ad2be10531bd5c15d187dd0"

    override fun name(): String = "GetTagTeamTransfers"

    companion object Document {
        /**
         * $id and $input match the two constructor properties. Any selection change here must also
         * change the data classes below and the adapter used in adapter().
         */
        val query: String =
            "query GetTagTeamTransfers(\$id: ID!, \$input: filterTeamTransfersInput!) { stat { football { stat_team(id: \$id) { tag { hru } type careers(input: \$input) { list { startDate endDate occupation transferType transferValue transferCurrency occupation player { id fieldPosition dateOfBirth nationality { picture(productType: VALVORIX, format: PNG) { main } } tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { dateDeath } } } } team { id tag { id title { defaultValue } } country { picture(format: PNG, productType: VALVORIX) { main } } type teamType } teamOut { id tag { id title { defaultValue } } country { picture(format: PNG, productType: VALVORIX) { main } } type teamType } } } } } } }"
    }

    data class Data(
        val stat: Stat
    ) : Operation.Data

    data class Stat(
        val football: Football
    )

    /**
     * This is null when the response has no stat_team for the id, so callers need a fallback.
     */
    data class Football(
        val stat_team: Stat_team?
    )

    data class Stat_team(
        val tag: Tag?,
        val type: String,
        val careers: Careers
    )

    data class Tag(
        val hru: String
    )

    /**
     * The elements are unchecked (List<*>), so a caller must cast each entry before reading its
     * fields.
     */
    data class Careers(
        val list: kotlin.collections.List<List>
    )

    /**
     * This class is named List, so it shadows Kotlin's List inside this file; the other types
     * spell out kotlin.collections.List to keep the two apart.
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

    /**
     * Both nationality and tag may be missing, so check each one before reading a flag or name.
     */
    data class Player(
        val id: String,
        val fieldPosition: Position,
        val dateOfBirth: String,
        val nationality: kotlin.collections.List<Nationality>?,
        val tag: GetTagTeamTransfersQuery.Tag1?
    )

    data class Nationality(
        val picture: Picture
    )

    data class Picture(
        val main: String
    )

    data class Tag2(
        val id: String,
        val title: Title1
    )

    data class Title1(
        val defaultValue: String?
    )

    data class Tag1(
        val id: String,
        val title: Title,
        val logo: Logo?,
        val extra: Extra
    )

    data class Title(
        val defaultValue: String?
    )

    data class Logo(
        val url: Any
    )

    /**
     * onTagPersonExtra can be set only for the TagPersonExtra branch of the inline fragment;
     * __typename tells the branches apart.
     */
    data class Extra(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?
    )

    data class OnTagPersonExtra(
        val dateDeath: Any?
    )

    data class Team(
        val id: String,
        val tag: Tag2?,
        val country: Country,
        val type: String,
        val teamType: String
    )

    data class Country(
        val picture: Picture1
    )

    data class Picture1(
        val main: String
    )

    /**
     * This has the same shape as Team but is a separate type, because the selection is separate
     * (teamOut).
     */
    data class TeamOut(
        val id: String,
        val tag: Tag3?,
        val country: Country1,
        val type: String,
        val teamType: String
    )

    data class Tag3(
        val id: String,
        val title: Title2
    )

    data class Title2(
        val defaultValue: String?
    )

    data class Country1(
        val picture: Picture2
    )

    data class Picture2(
        val main: String
    )
    data class PlayerTag(
        val id: String,
        val title: Title,
        val logo: Logo?,
        val extra: Extra,
    )

}

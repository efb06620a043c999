/*
 * Describes one GraphQL query that looks up a tagged team by id, and models its response as nested
 * immutable data classes. The Query methods work together: serializeVariables writes the id
 * variable through IdOnlyAdapter, document returns the query text from the companion object, and
 * adapter builds the Data parser from TagQueriesAdapter2. The nested classes follow the shape of
 * the selection set. Fields are nullable where the response may leave a value out, and each
 * __typename field is paired with an optional object for an inline "... on" branch. Equality and
 * hashing depend only on id, so two queries for the same id compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdOnlyAdapter
import com.valvorix.core.core_network.adapter.TagQueriesAdapter2
import com.valvorix.core.core_network.type.StatResult

/**
 * Holds the only query variable, which is sent as the non-null String id argument of the document.
 */
class GetTagTeamHeaderDataByIdQuery(
    val id: String,
) : Query<GetTagTeamHeaderDataByIdQuery.Data> {
    typealias Country1 = com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.Country
    /**
     * Wraps TagQueriesAdapter2 in obj to build the adapter for Data.
     */
    override fun adapter(): Adapter<Data> = TagQueriesAdapter2.obj()

    /**
     * Passes this query to IdOnlyAdapter as the value, so the variables JSON is built from the id
     * property. The withDefaults flag is passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        IdOnlyAdapter.write(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = this,
            withDefaults = withDefaults
        )
    }

    override fun document(): String = getDocument()

    override val ignoreErrors: Boolean get() = false

    override fun name(): String = "GetTagTeamHeaderDataById"

    /**
     * Constant operation identifier that is the same for every id value. It is a separate thing
     * from the id property.
     */
    override fun id(): String = "b8052d3984806b94f18df12221e099cabab174d739f2d29e1cda4feea30463b4"

    /**
     * Compares only the id variable, which matches hashCode, so queries with equal ids act as the
     * same key in hash-based collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTagTeamHeaderDataByIdQuery) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "GetTagTeamHeaderDataByIdQuery(id=$id)"

    data class Data(
        val tagQueries: TagQueries,
    ): Operation.Data

    data class TagQueries(
        val teamData: TeamData,
    )

    data class TeamData(
        val id: String,
        val title: Title,
        val subtitle: Subtitle?,
        val logo: Logo?,
        val extra: Extra,
        val statObject: StatObject?,
    )

    data class Title(
        val defaultValue: String?,
    )

    data class Subtitle(
        val defaultValue: String?,
    )

    data class Logo(
        val url: Any,
    )

    /**
     * __typename names the concrete type of extra. onTagTeamExtra holds the TagTeamExtra fields
     * when the type matches, and is null for any other type.
     */
    data class Extra(
        val __typename: String,
        val onTagTeamExtra: OnTagTeamExtra?,
    )

    /**
     * city and region use title classes from other query types instead of City and Region here.
     * country is non-null but may be empty.
     */
    data class OnTagTeamExtra(
        val city: GetTagPersonHeaderDataByIdQuery.Title?,
        val interfaceTitle: InterfaceTitle?,
        val region: GetTagTournamentTransfersQuery.Title2?,
        val country: List<Country>,
    )

    data class City(
        val defaultValue: String?,
    )

    data class InterfaceTitle(
        val defaultValue: String?,
    )

    data class Region(
        val defaultValue: String?,
    )

    data class Country(
        val picture: Picture,
    )

    data class Picture(
        val main: String,
    )

    /**
     * onStatTeam is filled only when __typename matches the statTeam branch of the document, and
     * is null otherwise.
     */
    data class StatObject(
        val __typename: String,
        val onStatTeam: OnStatTeam?,
    )

    /**
     * roster holds the entries selected with the MANAGER occupation argument. lastFive may be
     * null, but roster may not.
     */
    data class OnStatTeam(
        val lastFive: List<LastFive>?,
        val venue: Venue?,
        val type: String,
        val roster: List<Roster>,
        val city: String,
        val captain: Captain?,
        val homeTournament: HomeTournament?,
    )

    data class LastFive(
        val match: Match,
        val result: StatResult?,
    )

    data class Match(
        val id: String,
    )

    data class Venue(
        val id: String,
        val name: String,
        val capacity: Int,
        val tag: Tag?,
    )

    data class Tag(
        val id: String,
        val title: com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.TagTitle,
    )

    data class Title1(
        val defaultValue: String?,
    )

    data class Roster(
        val role: String,
        val career: Career?,
    )

    data class Career(
        val player: Player?,
    )

    /**
     * tag is typed as the venue Tag class, so its title is read as a TagTitle.
     */
    data class Player(
        val id: String,
        val name: String,
        val lastName: String,
        val tag: GetTagTeamHeaderDataByIdQuery.Tag?,
    )

    data class Tag1(
        val id: String,
        val title: Title2,
        val extra: Extra1,
    )

    data class Title2(
        val defaultValue: String?,
    )

    data class Extra1(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?,
    )

    data class OnTagPersonExtra(
        val lastName: LastName?,
    )

    data class LastName(
        val defaultValue: String?,
    )

    /**
     * tag uses TagWithTitle, which carries the title and id that the captain tag selection asks
     * for.
     */
    data class Captain(
        val id: String,
        val tag: com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.TagWithTitle?,
        val lastName: String,
    )

    data class Tag2(
        val title: Title3,
        val id: String,
    )

    data class Title3(
        val defaultValue: String?,
    )

    /**
     * tag uses TagRef, which carries only the id that the document selects for the home
     * tournament.
     */
    data class HomeTournament(
        val id: String,
        val tag: TagRef?,
        val name: String,
    )

    data class Tag3(
        val id: String,
    )

    companion object {
        // The ${'$'} templates put in a literal dollar sign, so the GraphQL variable is not read
        // as a Kotlin string template. The teamData alias on get matches the TagQueries.teamData
        // property, and the picture arguments fix the country image format to PNG.
        fun getDocument(): String =
            """query GetTagTeamHeaderDataById(${'$'}id: String!) { tagQueries { teamData: get(input: { idType: TAG id: ${'$'}id } ) { id title { defaultValue } subtitle { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { city { defaultValue } interfaceTitle { defaultValue } region { defaultValue } country { picture(format: PNG, productType: VALVORIX) { main } } } } statObject { __typename ... on statTeam { lastFive { match { id } result } venue { id name capacity tag { id title { defaultValue } } } type roster(occupation: MANAGER) { role career { player { id name lastName tag { id title { defaultValue } extra { __typename ... on TagPersonExtra { lastName { defaultValue } } } } } } } city captain { id tag { title { defaultValue } id } lastName } homeTournament { id tag { id } name } } } } } }"""
    }
    data class ExtraTitle(
        val defaultValue: String?,
    )

    data class ItemTitle(
        val defaultValue: String?,
    )

    data class TagRef(
        val id: String,
    )

    data class TagTitle(
        val defaultValue: String?,
    )

    data class TagWithTitle(
        val title: ItemTitle,
        val id: String,
    )

}

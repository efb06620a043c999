/*
 * Describes a GraphQL query that fetches the header data for one tagged person, keyed by the id
 * and language passed to the constructor. Apollo takes the query text from document() and name(),
 * writes the variables through serializeVariables, and parses the response with adapter() into
 * Data, which nests down through TagQueries to PersonData. The nested data classes follow the
 * shape of the query. Inline fragments become nullable onX fields chosen by __typename, and named
 * fragment spreads are stored as their own fragment objects.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.LanguageInputAdapter
import com.valvorix.core.core_network.adapter.TagQueriesAdapter3
import com.valvorix.core.core_network.fragment.TagPersonFullInfoFragment
import com.valvorix.core.core_network.fragment.TeamFullInfoFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TransferType

/**
 * Extends Query<Data> as the main Operation class, the Data is a local class of the Query.
**/
class GetTagPersonHeaderDataByIdQuery(
    val id: String,
    val language: Language
) :
    Query<GetTagPersonHeaderDataByIdQuery.Data> {
    /**
     * Citizenship1 is a second name for the nested Citizenship class.
     */
    typealias Citizenship1 = com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.Citizenship

    override fun document(): String {
        return DOCUMENT
    }

    override fun name(): String {

        return "GetTagPersonHeaderDataById"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writing the variables is left to LanguageInputAdapter, which receives this query
        // instance; withDefaultValues is passed on unchanged.
        LanguageInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the response adapter so that it reads the JSON object enclosing Data.
        return TagQueriesAdapter3.obj()
    }
    /**
     * The Document holds the apollo query code.
    */
    companion object {
        /**
         * A getter that returns the same literal on every access. The dollar signs are escaped so
         * Kotlin keeps them as GraphQL variables instead of interpolating them. $id selects the
         * tag, while $language is only used by tabs(lang:) inside TagTournamentInfoFragment.
         */
        val DOCUMENT: String
            get() =
                "query GetTagPersonHeaderDataById(\$id: String!, \$language: Language!) { tagQueries { personData: get(input: { idType: TAG id: \$id } ) { id title { defaultValue } subtitle { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } citizenship { name picture(productType: VALVORIX, format: PNG) { main } } height weight dateBirth dateDeath role { id name { defaultValue } } amplua { id name { defaultValue } } } } statObject { __typename ... on statReferee { name } ... on statPlayer { __typename ...TagPersonFullInfoFragment injuries(active: true) { active } careers(active: true) { team { __typename ...TeamFullInfoFragment } teamOut { __typename ...TeamFullInfoFragment } transferType jerseyNumber } } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment StatPlayerFragment on statPlayer { id name firstName lastName avatar { main } tag { __typename id ...TagPersonInfoFragment } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment TeamFullInfoFragment on statTeam { id name type tag { __typename ...TagTeamInfoFragment } homeTournament { name tag { __typename ...TagTournamentInfoFragment } } }  fragment TagPersonFullInfoFragment on statPlayer { __typename ...StatPlayerFragment fieldPosition dateOfBirth dateOfDeath name picture(format: AVATAR, productType: VALVORIX) { main } currentClub { __typename ...TeamFullInfoFragment } height weight nationality { name picture(productType: VALVORIX, format: PNG) { main } } tag { title { defaultValue } extra { __typename ... on TagPersonExtra { dateBirth dateDeath firstName { defaultValue } lastName { defaultValue } } } } }"
    }

    /**
     * Nested model classes describing the Data structure of the response.
    */

    data class Data(val tagQueries: TagQueries) : Operation.Data

    data class TagQueries(val personData: PersonData)

    data class PersonData(
        val id: String,
        val title: Title,
        val subtitle: Subtitle?,
        val logo: Logo?,
        val extra: Extra,
        val statObject: StatObject?
    )

    data class Title(val defaultValue: String?)

    data class Subtitle(val defaultValue: String?)

    data class Logo(val url: Any)

    /**
     * onTagPersonExtra is filled only when __typename is TagPersonExtra; for any other type it
     * stays null.
     */
    data class Extra(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?
    )

    /**
     * At most one of onStatReferee and onStatPlayer matches __typename, so both are null for other
     * stat types.
     */
    data class StatObject(
        val __typename: String,
        val onStatReferee: OnStatReferee?,
        val onStatPlayer: OnStatPlayer?
    )

    data class OnStatReferee(val name: String)

    /**
     * injuries and careers hold only entries the query asked for with active: true.
     * tagPersonFullInfoFragment carries the fields from the spread fragment.
     */
    data class OnStatPlayer(

        val __typename: String,

        val injuries: List<Injury>,

        val careers: List<Career?>?,

        val tagPersonFullInfoFragment: TagPersonFullInfoFragment
    )

    /**
     * dateBirth and dateDeath are custom scalars with no mapped type, so they arrive as Any?.
     */
    data class OnTagPersonExtra(
        val firstName: GetTagTeamTransfersQuery.Title?,
        val lastName: GetTagTeamHeaderDataByIdQuery.InterfaceTitle?,
        val citizenship: List<Citizenship>,
        val height: Int?,
        val weight: Int?,
        val dateBirth: Any?,
        val dateDeath: Any?,
        val role: Role,
        val amplua: Amplua
    )

    data class FirstName(val defaultValue: String?)

    data class LastName(val defaultValue: String?)

    /**
     * picture holds the PNG variant that the query requests for each country.
     */
    data class Citizenship(val name: String, val picture: Picture)

    data class Amplua(val id: TagPersonAmpluaID, val name: GetTagPersonHeaderDataByIdQuery.AmpluaName)
    data class Role(val id: TagPersonRoleID, val name: GetTagPersonHeaderDataByIdQuery.RoleName)
    data class Name(val defaultValue: String?)

    data class Name1(val defaultValue: String?)

    data class Picture(val main: String)

    data class Injury(val active: Boolean)

    /**
     * team and teamOut are both nullable, so a career entry can lack either side of the transfer.
     */
    data class Career(
        val team: Team?,
        val teamOut: TeamOut?,
        val transferType: TransferType,
        val jerseyNumber: String
    )

    data class Team(
        val __typename: String,
        val teamFullInfoFragment: TeamFullInfoFragment
    )

    data class TeamOut(
        val __typename: String,
        val teamFullInfoFragment: TeamFullInfoFragment
    )

    /**
     * Apollo reads this flag; it is left at false for this query.
     */
    override val ignoreErrors: Boolean = false

    /**
     * Equality depends only on the two variables. Two queries with the same id and language are
     * equal even though the query text is shared by all instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTagPersonHeaderDataByIdQuery) return false
        return id == other.id && language == other.language
    }

    override fun hashCode(): Int {
        var res = id.hashCode()
        // Standard 31-multiplier combination that wraps on Int overflow. For example, if id hashes
        // to 2 and language hashes to 5, the result is 2*31+5 = 67.
        res = res * 31 + language.hashCode()

        return res
    }

    override fun id(): String {
        // A constant, so every instance returns the same identifier whatever its variables are.
        return "c02a95a87cf485f63ae4338d81f3bbb2af8222fa72c65ae92db754b52b21b269"
    }

    override fun toString(): String {
        return "GetTagPersonHeaderDataByIdQuery(id=$id, language=$language)"
    }
    /**
     * Holds the localized default name for Amplua.name; RoleName plays the same role for
     * Role.name.
     */
    data class AmpluaName(
        val defaultValue: String?,
    )

    data class RoleName(
        val defaultValue: String?,
    )

}

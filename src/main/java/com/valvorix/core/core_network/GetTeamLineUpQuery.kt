/*
 * Defines an Apollo GraphQL query that fetches one football team's type, its captain's tag and its
 * roster, with each member's career and player details, optionally narrowed by season or year.
 * Variables are written by SeasonInputAdapter, which receives the query object itself. The
 * response is parsed by StatOnlyAdapter, wrapped by obj(), into the nested Data classes below.
 * Their shape mirrors the selection set in OPERATION_DOCUMENT.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SeasonInputAdapter
import com.valvorix.core.core_network.adapter.StatOnlyAdapter
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.type.Position

/**
 * Only id is required. seasonId and year are Optional, so Optional.Absent can be told apart from
 * Optional.Present(null) when the variables are written.
 */
data class GetTeamLineUpQuery(
    val id : String,
    val seasonId : Optional<String?>,
    val year : Optional<Int?>
) : Query<GetTeamLineUpQuery.Data> {
    /**
     * Returns the same name declared by the query keyword in OPERATION_DOCUMENT.
     */
    override fun name() : String = "GetTeamLineUp"

    override fun document() : String = OPERATION_DOCUMENT

    /**
     * Returns a fixed identifier string that Apollo can send to name this operation instead of the
     * full document.
     */
    override fun id() : String = OPERATION_ID

    /**
     * Serialization is delegated to SeasonInputAdapter, passing this query, so that adapter reads
     * id, seasonId and year from it. withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(
        writer : JsonWriter,
        customScalarAdapters : CustomScalarAdapters,
        withDefaultValues : Boolean,
    ) {
        SeasonInputAdapter.write(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    /**
     * Builds the response adapter by wrapping StatOnlyAdapter with Apollo's obj() extension.
     */
    override fun adapter() : Adapter<Data> =
        StatOnlyAdapter.obj()

    /**
     * Returning false means GraphQL errors in the response are not ignored.
     */
    override val ignoreErrors: Boolean get() = false

    data class Data(
        val stat : Stat
    ) : Query.Data

    data class Stat(
        val football : Football
    )

    /**
     * stat_team is nullable, so callers must handle a response without team data.
     */
    data class Football(
        val stat_team : Stat_team?
    )

    /**
     * The roster list itself is non-null, while the captain may be null.
     */
    data class Stat_team(
        val type : String,
        val captain : Captain?,
        val roster : List<Roster>
    )

    data class Captain(
        val tag : Tag?
    )

    data class Tag(
        val id : String
    )

    data class Roster(
        val role : String,
        val career : Career?
    )

    /**
     * active is an Int rather than a Boolean. yearsInTeam is fractional and may be null.
     */
    data class Career(
        val jerseyNumber : String,
        val yearsInTeam : Double?,
        val active : Int,
        val isNew : Boolean,
        val isNewThisSeason : Boolean?,
        val hasLeftThisSeason : Boolean?,
        val teamLoanOut : TeamLoanOut?,
        val player : Player?
    )

    data class TeamLoanOut(
        val id : String
    )

    /**
     * injuries holds only active injuries, because the document requests injuries(active: true).
     * trophiesCount is requested with beforeSeasonID and beforeYear, which take the same seasonId
     * and year variables.
     */
    data class Player(
        val injuries : List<Injury>,
        val trophiesCount : Int,
        val id : String,
        val firstName : String,
        val lastName : String,
        val type : String,
        val lastFieldPosition : Position,
        val fieldPositionName : String?,
        val fieldPosition : Position,
        val url : String?,
        val name : String,
        val avatar : Avatar,
        val height : Int,
        val weight : Int,
        val dateOfBirth : String,
        val currentClub : CurrentClub?,
        val nationality : List<Nationality>?,
        val tag : Tag2?
    )

    data class Injury(
        val active : Boolean
    )

    data class Avatar(
        val main : String
    )

    /**
     * The club tag is typed as TeamTag, which carries the TagTeamInfoFragment selection.
     */
    data class CurrentClub(
        val name : String,
        val tag : GetTeamLineUpQuery.TeamTag?
    )

    /**
     * Pairs the concrete __typename with the fields selected by CountryFragment.
     */
    data class Nationality(
        val __typename : String,
        val countryFragment : CountryFragment
    )

    data class Tag1(
        val __typename : String,
        val tagTeamInfoFragment : TagTeamInfoFragment
    )

    /**
     * Type of the player's tag, pairing __typename with the TagPersonInfoFragment fields.
     */
    data class Tag2(
        val __typename : String,
        val tagPersonInfoFragment : TagPersonInfoFragment
    )

    companion object {
        const val OPERATION_ID : String =
            "dc4423dc935cb5a3f13105a54d19d47f98113e5a4ed9d201d2f6577f86005f67"

        // The three fragments follow the query in this one string. seasonId and year each feed
        // both the roster and the trophiesCount arguments, so one season choice scopes both.
        val OPERATION_DOCUMENT : String = "query GetTeamLineUp(\$id: ID!, \$seasonId: ID, \$year: Int) { stat { football { stat_team(id: \$id) { type captain { tag { id } } roster(season: \$seasonId, year: \$year) { role career { jerseyNumber yearsInTeam active isNew isNewThisSeason hasLeftThisSeason teamLoanOut { id } player { injuries(active: true) { active } trophiesCount(beforeSeasonID: \$seasonId, beforeYear: \$year) id firstName lastName type lastFieldPosition fieldPositionName fieldPosition url name avatar { main } height weight dateOfBirth currentClub { name tag { __typename ...TagTeamInfoFragment } } nationality { __typename ...CountryFragment } tag { __typename ...TagPersonInfoFragment } } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }"
    }
    data class PersonTag(
        val typename: String,
        val tagPersonInfoFragment: com.valvorix.core.core_network.fragment.TagPersonInfoFragment,
    )

    data class TeamTag(
        val __typename: String,
        val tagTeamInfoFragment: com.valvorix.core.core_network.fragment.TagTeamInfoFragment,
    )

}

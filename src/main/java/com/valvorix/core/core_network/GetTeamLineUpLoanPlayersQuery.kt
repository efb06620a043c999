/*
 * Describes one GraphQL query that asks for a football team's loan players, each with active
 * careers, active injuries, a trophy count bounded by a season, profile fields and tag or country
 * fragments. The query class carries the variables id and seasonId. It hands variable writing to
 * SeasonRefAdapter and response reading to StatAdapter8, and returns the query text from its
 * companion. The nested classes mirror the selection set level by level, Data to Stat to Football
 * to StatTeam to LoanPlayer to Player, so a parsed response is walked in that order. Every class
 * defines value equality, a 31-based hash and a toString over all its fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SeasonRefAdapter
import com.valvorix.core.core_network.adapter.StatAdapter8
import com.valvorix.core.core_network.fragment.CountryFragment
import com.valvorix.core.core_network.fragment.TagPersonInfoFragment
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.type.Position

/**
 * id is non-null, matching the required $id: ID! variable, while seasonId is an Optional holding a
 * nullable value, matching the optional $seasonId: ID variable.
 */
class GetTeamLineUpLoanPlayersQuery(
    val id: String,
    val seasonId: Optional<String?>,
) : Query<GetTeamLineUpLoanPlayersQuery.Data> {
    /**
     * Response JSON is turned into Data by StatAdapter8, wrapped by obj(), so the nested classes
     * below must stay in step with what that adapter builds.
     */
    override fun adapter(): Adapter<Data> = StatAdapter8.obj()

    override fun document(): String = QueryDocument.document()

    override val ignoreErrors: Boolean get() = false

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Variables are written by SeasonRefAdapter, which is given this whole query and the
        // withDefaultValues flag rather than the two values separately.
        SeasonRefAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Returns a fixed identifier string for the operation, unrelated to the id property, which
     * holds the team variable; every instance reports the same value.
     */
    override fun id() = "e32f5346621dc34b5aa240828931ff022baa5038f43bf487a9d0ee09a65ff834"

    /**
     * Matches the operation name declared at the start of document().
     */
    override fun name() = "GetTeamLineUpLoanPlayers"

    /**
     * Equality compares only the two variables; the fixed document and id() take no part, so two
     * queries for the same team and season are interchangeable as keys in hash-based collections.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is GetTeamLineUpLoanPlayersQuery ->
            id == other.id && seasonId == other.seasonId

        else -> false
    }

    /**
     * Example: with an id hash of 5 and a seasonId hash of 2 the result is 5 * 31 + 2 = 157; equal
     * queries give equal hashes because both use the same two fields.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + seasonId.hashCode()

    override fun toString() = "GetTeamLineUpLoanPlayersQuery(id=$id, seasonId=$seasonId)"

    companion object QueryDocument {
        /**
         * Dollar signs are escaped so Kotlin does not treat $id and $seasonId as string templates
         * and the server receives them literally. The three fragment definitions follow the
         * operation because GraphQL requires every spread fragment to be defined in the same
         * document, so dropping one makes the query invalid. careers and injuries are filtered
         * with active: true, and trophiesCount is limited by beforeSeasonID bound to $seasonId.
         */
        fun document() =
            "query GetTeamLineUpLoanPlayers(\$id: ID!, \$seasonId: ID) " +
                "{ stat { football { stat_team(id: \$id) { loanPlayers { player { " +
                "careers(active: true) { jerseyNumber yearsInTeam team { type } } " +
                "injuries(active: true) { active } trophiesCount(beforeSeasonID: \$seasonId) id firstName lastName type lastFieldPosition " +
                "fieldPositionName fieldPosition url name avatar { main } height weight dateOfBirth " +
                "currentClub { name tag { __typename ...TagTeamInfoFragment } } " +
                "nationality { __typename ...CountryFragment } tag { __typename ...TagPersonInfoFragment } " +
                "} } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } " +
                "logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  " +
                "fragment CountryFragment on statCountry { code name " +
                "picture(format: PNG, productType: VALVORIX) { main } }  fragment TagPersonInfoFragment on Tag " +
                "{ id title { defaultValue } logo { url } " +
                "extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } " +
                "lastNameAlt { defaultValue } } } " +
                "statObject { __typename ... on statPlayer { " +
                "picture(format: AVATAR, productType: VALVORIX) { main }" +
                " } } }"
    }

    /**
     * Root of the parsed response; the path stat, football, stat_team, loanPlayers, player is
     * reproduced by one class per level.
     */
    class Data(
        val stat: Stat,
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Data ->
                    stat == other.stat

                else -> false
            }

        override fun hashCode(): Int = stat.hashCode()

        override fun toString() = "Data(stat=$stat)"
    }

    class Stat(
        val football: Football,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Stat ->
                    football == other.football

                else -> false
            }

        override fun hashCode(): Int = football.hashCode()

        override fun toString() = "Stat(football=$football)"
    }

    /**
     * statTeam is the only nullable link above the loan player list, so callers must check it
     * before reading loanPlayers.
     */
    class Football(
        val statTeam: StatTeam?,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Football ->
                    statTeam == other.statTeam

                else -> false
            }

        /**
         * Kotlin's nullable hashCode extension returns 0 when statTeam is null, so a Football
         * without a team hashes to 0.
         */
        override fun hashCode(): Int = statTeam.hashCode()

        override fun toString() = "Football(stat_team=$statTeam)"
    }

    class StatTeam(
        val loanPlayers: List<LoanPlayer>,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is StatTeam ->
                    loanPlayers == other.loanPlayers

                else -> false
            }

        override fun hashCode(): Int = loanPlayers.hashCode()

        /**
         * The printed label is Stat_team, not StatTeam, which matters when searching logs.
         */
        override fun toString() = "Stat_team(loanPlayers=$loanPlayers)"
    }

    /**
     * Each entry wraps a nullable player, so the list can hold entries whose player is null and
     * consumers have to handle them.
     */
    class LoanPlayer(
        val player: Player?,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is LoanPlayer ->
                    player == other.player

                else -> false
            }

        override fun hashCode(): Int = player.hashCode()

        override fun toString() = "LoanPlayer(player=$player)"
    }

    /**
     * Fields follow the player selection set. Only careers, fieldPositionName, url, currentClub,
     * nationality and tag are nullable; injuries is a non-null list that can still be empty.
     * lastFieldPosition and fieldPosition use the Position type, and dateOfBirth is kept as a
     * String with no parsing here.
     */
    class Player(
        val careers: List<Career>?,
        val injuries: List<Injury>,
        val trophiesCount: Int,
        val id: String,
        val firstName: String,
        val lastName: String,
        val type: String,
        val lastFieldPosition: Position,
        val fieldPositionName: String?,
        val fieldPosition: Position,
        val url: String?,
        val name: String,
        val avatar: Avatar,
        val height: Int,
        val weight: Int,
        val dateOfBirth: String,
        val currentClub: CurrentClub?,
        val nationality: List<Nationality>?,
        val tag: PersonTag?,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Player ->
                    careers == other.careers &&
                        injuries == other.injuries &&
                        trophiesCount == other.trophiesCount &&
                        id == other.id &&
                        firstName == other.firstName &&
                        lastName == other.lastName &&
                        type == other.type &&
                        lastFieldPosition == other.lastFieldPosition &&
                        fieldPositionName == other.fieldPositionName &&
                        fieldPosition == other.fieldPosition &&
                        url == other.url &&
                        name == other.name &&
                        avatar == other.avatar &&
                        height == other.height &&
                        weight == other.weight &&
                        dateOfBirth == other.dateOfBirth &&
                        currentClub == other.currentClub &&
                        nationality == other.nationality &&
                        tag == other.tag

                else -> false
            }

        /**
         * Folds the fields in declaration order, multiplying the running value by 31 before adding
         * each one; Int arithmetic wraps on overflow, which does no harm for a hash, and null
         * fields add 0. Reordering the lines changes hash values but not equality.
         */
        override fun hashCode(): Int {
            var result = careers.hashCode()
            result = 31 * result + injuries.hashCode()
            // Int fields such as trophiesCount, height and weight are added as raw values, which
            // equals their hashCode().
            result = 31 * result + trophiesCount
            result = 31 * result + id.hashCode()
            result = 31 * result + firstName.hashCode()
            result = 31 * result + lastName.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + lastFieldPosition.hashCode()
            result = 31 * result + fieldPositionName.hashCode()
            result = 31 * result + fieldPosition.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + avatar.hashCode()
            result = 31 * result + height
            result = 31 * result + weight
            result = 31 * result + dateOfBirth.hashCode()
            result = 31 * result + currentClub.hashCode()
            result = 31 * result + nationality.hashCode()
            result = 31 * result + tag.hashCode()
            return result
        }

        override fun toString() =
            "Player(careers=$careers, injuries=$injuries, trophiesCount=$trophiesCount, id=$id, " +
                "firstName=$firstName, lastName=$lastName, type=$type, lastFieldPosition=$lastFieldPosition, " +
                "fieldPositionName=$fieldPositionName, fieldPosition=$fieldPosition, url=$url, name=$name, avatar=$avatar, " +
                "height=$height, weight=$weight, dateOfBirth=$dateOfBirth, currentClub=$currentClub, " +
                "nationality=$nationality, tag=$tag)"
    }

    /**
     * One career entry from the active-only careers list; jerseyNumber is a String, while
     * yearsInTeam and team may be null.
     */
    class Career(
        val jerseyNumber: String,
        val yearsInTeam: Double?,
        val team: Team?,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Career ->
                    jerseyNumber == other.jerseyNumber &&
                        yearsInTeam == other.yearsInTeam &&
                        team == other.team

                else -> false
            }

        /**
         * Example: if jerseyNumber hashes to h and both yearsInTeam and team are null, the result
         * is 31 * (31 * h + 0) + 0 = 961 * h.
         */
        override fun hashCode(): Int {
            var result = jerseyNumber.hashCode()
            result = 31 * result + yearsInTeam.hashCode()
            result = 31 * result + team.hashCode()
            return result
        }

        override fun toString() = "Career(jerseyNumber=$jerseyNumber, yearsInTeam=$yearsInTeam, team=$team)"
    }

    /**
     * Holds only the team type string selected under careers.team.
     */
    class Team(
        val type: String,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Team ->
                    type == other.type

                else -> false
            }

        override fun hashCode(): Int = type.hashCode()

        override fun toString() = "Team(type=$type)"
    }

    /**
     * Only the active flag is selected for injuries, so this class carries no other injury detail.
     */
    class Injury(
        val active: Boolean,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Injury ->
                    active == other.active

                else -> false
            }

        override fun hashCode(): Int = active.hashCode()

        override fun toString() = "Injury(active=$active)"
    }

    /**
     * main is the single avatar field selected and is non-null, unlike url on Player.
     */
    class Avatar(
        val main: String,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Avatar ->
                    main == other.main

                else -> false
            }

        override fun hashCode(): Int = main.hashCode()

        override fun toString() = "Avatar(main=$main)"
    }

    /**
     * name is required while tag may be null; when present, tag carries the team fragment data.
     */
    class CurrentClub(
        val name: String,
        val tag: TeamTag?,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is CurrentClub ->
                    name == other.name &&
                        tag == other.tag

                else -> false
            }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + tag.hashCode()
            return result
        }

        override fun toString() = "CurrentClub(name=$name, tag=$tag)"
    }

    /**
     * Pairs the runtime __typename with TagTeamInfoFragment, matching the tag { __typename
     * ...TagTeamInfoFragment } selection, and both take part in equality and hashing.
     */
    class TeamTag(
        val __typename: String,
        val tagTeamInfoFragment: TagTeamInfoFragment,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is TeamTag ->
                    __typename == other.__typename &&
                        tagTeamInfoFragment == other.tagTeamInfoFragment

                else -> false
            }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tagTeamInfoFragment.hashCode()
            return result
        }

        /**
         * The printed label is Tag, not TeamTag.
         */
        override fun toString() = "Tag(__typename=$__typename, tagTeamInfoFragment=$tagTeamInfoFragment)"
    }

    /**
     * One element of the nationality list, holding __typename and the fields that CountryFragment
     * selects in the document: code, name and a PNG picture.
     */
    class Nationality(
        val __typename: String,
        val countryFragment: CountryFragment,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is Nationality ->
                    __typename == other.__typename &&
                        countryFragment == other.countryFragment

                else -> false
            }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + countryFragment.hashCode()
            return result
        }

        override fun toString() = "Nationality(__typename=$__typename, countryFragment=$countryFragment)"
    }

    /**
     * Used for the player's own tag; its fragment selects person name fields, and a statObject
     * picture that GraphQL fills only when statObject is a statPlayer.
     */
    class PersonTag(
        val __typename: String,
        val tagPersonInfoFragment: TagPersonInfoFragment,
    ) {
        override fun equals(other: Any?): Boolean =
            when (other) {
                is PersonTag ->
                    __typename == other.__typename &&
                        tagPersonInfoFragment == other.tagPersonInfoFragment

                else -> false
            }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + tagPersonInfoFragment.hashCode()
            return result
        }

        /**
         * The printed label is Tag1, so TeamTag and PersonTag output can be told apart in logs as
         * Tag and Tag1.
         */
        override fun toString() = "Tag1(__typename=$__typename, tagPersonInfoFragment=$tagPersonInfoFragment)"
    }
}

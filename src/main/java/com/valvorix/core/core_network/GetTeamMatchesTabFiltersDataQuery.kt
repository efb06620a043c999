/*
 * Describes a GraphQL query that takes one team id and asks for that team's home tournament's
 * nearest season and its season fixtures. Each fixture comes with its seasons, their tournament
 * and the tournament's tag. The caller supplies the id; the client sends queryText, writes the id
 * through serializeVariables, and parses the reply via adapter(). The tree runs Data, Stat,
 * Football, StatTeam, then splits into HomeTournament to NearestSeason, and TeamSeasonsFixture to
 * Season, Tournament, Tag and Title. Every class compares and hashes by field values, so two
 * results with the same contents are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter
import com.valvorix.core.core_network.adapter.StatAdapter16

class GetTeamMatchesTabFiltersDataQuery(
    val id: String,
) : Query<GetTeamMatchesTabFiltersDataQuery.Data> {

    /**
     * obj() wraps StatAdapter16 as an object adapter that yields Data.
     */
    override fun adapter(): Adapter<Data> = StatAdapter16.obj()

    override fun document(): String = QueryDocument.queryText

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // IdInputAdapter.writeId receives this query and takes the id from it.
        IdInputAdapter.writeId(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * batchable is always false, so this is always false.
     */
    override val ignoreErrors: Boolean get() {
        return batchable
    }

    /**
     * Only id decides equality, so two instances for the same team are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTeamMatchesTabFiltersDataQuery) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun name(): String {
        return "GetTeamMatchesTabFiltersData"
    }

    override fun id(): String {
        // A fixed string that does not depend on id, so it is the same for every instance.
        return "892ba921134b8cf368ff46ab15057dec219566bf85865e5df217cc090c37af8d"
    }

    override fun toString(): String {
        return "GetTeamMatchesTabFiltersDataQuery(id=${id})"
    }


    private val batchable: Boolean = false


    companion object QueryDocument {
        /**
         * The single variable $id selects stat_team. The text uses no fragments, so every field is
         * spelled out here. Each field maps to a property in the classes below, so a change on
         * either side needs the other side and the adapter changed too.
         */
        val queryText: String
            get() = "query GetTeamMatchesTabFiltersData(\$id: ID!) { stat { football { stat_team(id: \$id) { homeTournament { nearestSeason { shortName } } teamSeasonsFixtures { name seasons { id shortName year startDate endDate tournament { id name tag { id title { defaultValue } } } } } } } } }"
    }

    class Data(
        val stat: Stat,
    ) : Query.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (stat != other.stat) return false
            return true
        }

        override fun hashCode(): Int {
            return stat.hashCode()
        }

        override fun toString(): String {
            return "Data(stat=${stat})"
        }

    }

    class Stat(
        val football: Football,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) return false
            if (football != other.football) return false
            return true
        }

        override fun hashCode(): Int {
            return football.hashCode()
        }

        override fun toString(): String {
            return "Stat(football=${football})"
        }

    }

    /**
     * A null statTeam hashes to 0, so two empty answers are equal.
     */
    class Football(
        val statTeam: StatTeam?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false
            if (statTeam != other.statTeam) return false
            return true
        }

        override fun hashCode(): Int {
            return statTeam?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Football(stat_team=$statTeam)"
        }

    }

    /**
     * homeTournament may be null, but teamSeasonsFixtures is never null, though it may be empty.
     * List equality compares elements in order, so the same fixtures in another order are not
     * equal.
     */
    class StatTeam(
        val homeTournament: HomeTournament?,
        val teamSeasonsFixtures: List<TeamSeasonsFixture>,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatTeam) return false
            if (homeTournament != other.homeTournament) return false
            if (teamSeasonsFixtures != other.teamSeasonsFixtures) return false
            return true
        }

        override fun hashCode(): Int {
            // An empty list hashes to 1 under the List hash rule. With no home tournament and no
            // fixtures, the result is 0*31+1 = 1.
            var _hash_value = homeTournament?.hashCode() ?: 0
            _hash_value = _hash_value * 31 + teamSeasonsFixtures.hashCode()
            return _hash_value
        }

        override fun toString(): String {
            return "Stat_team(homeTournament=$homeTournament, teamSeasonsFixtures=$teamSeasonsFixtures)"
        }

    }

    /**
     * nearestSeason may be null, in which case the hash is 0.
     */
    class HomeTournament(
        val nearestSeason: NearestSeason?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HomeTournament) return false
            if (nearestSeason != other.nearestSeason) return false
            return true
        }

        override fun hashCode(): Int {
            return nearestSeason?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "HomeTournament(nearestSeason=$nearestSeason)"
        }

    }

    /**
     * shortName is required whenever a nearest season is present.
     */
    class NearestSeason(
        val shortName: String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NearestSeason) return false
            if (shortName != other.shortName) return false
            return true
        }

        override fun hashCode(): Int {
            return shortName.hashCode()
        }

        override fun toString(): String {
            return "NearestSeason(shortName=$shortName)"
        }

    }

    /**
     * Groups seasons under a name; the order of the seasons list counts for equality.
     */
    class TeamSeasonsFixture(
        val name: String,
        val seasons: List<Season>,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TeamSeasonsFixture) return false
            if (name != other.name) return false
            if (seasons != other.seasons) return false
            return true
        }

        override fun hashCode(): Int {
            var _hash_value = name.hashCode()
            _hash_value = _hash_value * 31 + seasons.hashCode()
            return _hash_value
        }

        override fun toString(): String {
            return "TeamSeasonsFixture(name=$name, seasons=$seasons)"
        }

    }

    /**
     * year, startDate and endDate stay raw strings with no parsing, so equality on them is exact
     * text equality.
     */
    class Season(
        val id: String,
        val shortName: String,
        val year: String,
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Season) return false
            if (id != other.id) return false
            if (shortName != other.shortName) return false
            if (year != other.year) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (tournament != other.tournament) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds six fields in order, multiplying by 31 at each step and wrapping on Int
            // overflow. tournament is folded in last, so any change in its Tag or Title also
            // changes this hash.
            var _hash_value = id.hashCode()
            _hash_value = _hash_value * 31 + shortName.hashCode()
            _hash_value = _hash_value * 31 + year.hashCode()
            _hash_value = _hash_value * 31 + startDate.hashCode()
            _hash_value = _hash_value * 31 + endDate.hashCode()
            _hash_value = _hash_value * 31 + tournament.hashCode()
            return _hash_value
        }

        override fun toString(): String {
            return "Season(id=$id, shortName=$shortName, year=$year, startDate=$startDate, endDate=$endDate, tournament=${tournament})"
        }

    }

    /**
     * tag may be null when the tournament has none.
     */
    class Tournament(
        val id: String,
        val name: String,
        val tag: Tag?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tournament) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int {
            var _hash_value = id.hashCode()
            _hash_value = _hash_value * 31 + name.hashCode()
            // A null tag adds 0 after the multiply.
            _hash_value = _hash_value * 31 + (tag?.hashCode() ?: 0)
            return _hash_value
        }

        override fun toString(): String {
            return "Tournament(id=$id, name=$name, tag=$tag)"
        }

    }

    /**
     * title is required, but its defaultValue may still be null.
     */
    class Tag(
        val id: String,
        val title: Title,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false
            if (id != other.id) return false
            if (title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            var _hash_value = id.hashCode()
            _hash_value = _hash_value * 31 + title.hashCode()
            return _hash_value
        }

        override fun toString(): String {
            return "Tag(id=$id, title=${title})"
        }

    }

    class Title(
        val defaultValue: String?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Title) return false
            if (defaultValue != other.defaultValue) return false
            return true
        }

        override fun hashCode(): Int {
            // A null defaultValue hashes to 0.
            return defaultValue?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Title(defaultValue=$defaultValue)"
        }

    }

}
